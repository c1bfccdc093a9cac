/*
 * Passes a quote-by-method to onSelect after a pause, inside the given scope.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import com.calvovio.readyremit.sdk.new_arch.business.model.QuoteByMethod

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SelectQuoteAction(
    private val quoteByMethod: QuoteByMethod,
    private val coroutineScope: CoroutineScope,
    private val onSelect: (QuoteByMethod) -> Unit
) {
    operator fun invoke() {
        // An entry without a quote ignores the click.
        if (quoteByMethod.quote == null) {
            return
        }

        coroutineScope.launch {
            // If the scope is cancelled within these 500 ms, onSelect never runs.
            delay(500)
            onSelect(quoteByMethod)
        }
    }
}
