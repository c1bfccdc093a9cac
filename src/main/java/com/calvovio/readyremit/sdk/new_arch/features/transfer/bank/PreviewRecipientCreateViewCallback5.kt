/*
 * A file-private singleton no-argument callback; each invoke() call returns immediately without
 * doing anything.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

private object PreviewRecipientCreateViewCallback5 : () -> Unit { override fun invoke() {} }
