/*
 * A file-private singleton callback taking a Field and a String, ignoring both arguments when
 * invoked.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import com.calvovio.readyremit.sdk.new_arch.business.model.Field

private object PreviewRecipientExistingViewCallback2 : (Field, String) -> Unit { override fun invoke(field: Field, value: String) {} }
