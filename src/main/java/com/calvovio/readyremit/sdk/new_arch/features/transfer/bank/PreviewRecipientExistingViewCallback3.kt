/*
 * A file-private singleton callback taking an InputField and a String value; invoking it ignores
 * both arguments and returns.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import com.calvovio.readyremit.sdk.internal.api.data.InputField

private object PreviewRecipientExistingViewCallback3 : (InputField, String) -> Unit { override fun invoke(field: InputField, value: String) {} }
