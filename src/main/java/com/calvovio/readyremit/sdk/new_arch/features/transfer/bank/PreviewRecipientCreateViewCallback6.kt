/*
 * A file-private singleton no-argument callback whose invoke() has an empty body, so calling it
 * changes nothing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

private object PreviewRecipientCreateViewCallback6 : () -> Unit { override fun invoke() {} }
