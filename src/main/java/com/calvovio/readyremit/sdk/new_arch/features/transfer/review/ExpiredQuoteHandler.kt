/*
 * Wraps a string callback in a function object that passes each message through unchanged.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

internal class ExpiredQuoteHandler(private val handleExpiredQuote: (String) -> Unit) : (String) -> Unit {
    override fun invoke(message: String) = handleExpiredQuote(message)
}
