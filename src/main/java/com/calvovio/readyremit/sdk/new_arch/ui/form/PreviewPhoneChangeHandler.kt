/*
 * A phone-change callback that discards every value it receives and does nothing.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import com.calvovio.readyremit.sdk.internal.api.data.OutputField

private object PreviewPhoneChangeHandler : (OutputField.Phone.PhoneValue) -> Unit {
    override fun invoke(it: OutputField.Phone.PhoneValue) = Unit
}
