/*
 * A singleton no-argument callback, visible only in this file, with an empty invoke() body.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

private object PreviewRecipientExistingViewCallback4 : () -> Unit { override fun invoke() {} }
