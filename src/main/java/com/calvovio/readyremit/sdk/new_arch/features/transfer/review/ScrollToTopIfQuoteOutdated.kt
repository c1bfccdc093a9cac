/*
 * Animates the list back to its first item only when the state marks the quote as outdated.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTopIfQuoteOutdated(
    state: TransferReviewViewState,
    scrollState: LazyListState,
) {
    if (state.isQuoteOutdated) {
        scrollState.animateScrollToItem(index = 0)
    }
}
