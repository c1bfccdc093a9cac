/*
 * Acts as a no-argument function that opens the quote selection sheet. Invoking it swaps the
 * shared sheet's content for QuoteSelectionSheet, then shows the sheet.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.rememberCoroutineScope
import com.calvovio.readyremit.sdk.new_arch.business.model.QuoteByMethod
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.QuoteSelectionSheet
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.SelectQuoteAction
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

/**
 * Opens the delivery-method sheet with the quotes of the given state. Picking a tier hides the
 * sheet and hands the tier on through SelectQuoteAction.
 */
internal class StartTransferViewQuoteAction(
    private val bottomSheetHandler: IBottomSheetHandler,
    private val state: StartTransferViewState,
    private val onSelectQuote: (QuoteByMethod) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The content is set before show, so the sheet opens with these quotes. The lambda reads
        // state.quotes and state.selectedQuote when it is composed, and the scope it remembers
        // belongs to the sheet's composition.
        bottomSheetHandler.content.value = {
            val coroutineScope = rememberCoroutineScope()
            QuoteSelectionSheet(
                quoteList = state.quotes,
                onDismiss = bottomSheetHandler.dismiss,
                onSelect = {
                    bottomSheetHandler.dismiss()
                    SelectQuoteAction(it, coroutineScope, onSelectQuote)()
                },
                selected = state.selectedQuote,
            )
        }
        // The content is set first, so the sheet does not open with the content it held before.
        bottomSheetHandler.show()
    }
}
