/*
 * A singleton no-argument callback, private to this file, whose invocation does nothing at all.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

private object PreviewRecipientExistingViewCallback1 : () -> Unit { override fun invoke() {} }
