/*
 * A singleton no-argument callback, visible only in this file, that does nothing when invoked.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

private object PreviewRecipientCreateViewCallback4 : () -> Unit { override fun invoke() {} }
