/*
 * A file-private singleton no-argument callback; calling it has no effect and returns Unit.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

private object PreviewRecipientExistingViewCallback5 : () -> Unit { override fun invoke() {} }
