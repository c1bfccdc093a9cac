/*
 * A singleton no-argument callback private to this file; invoke() does nothing and returns.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

private object PreviewRecipientExistingViewCallback6 : () -> Unit { override fun invoke() {} }
