/*
 * Opens the transfer review screen on the first global state emission, then cancels the receiver
 * scope so later emissions are ignored.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.reviewOnState(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator
) {
    // The emitted value is never read; any emission triggers the same navigation.
    rrState.globalState.collectLatest {
        navigator.navigate(
            RrDestination.TransferReviewScreen
        )
        this.cancel()
    }
}
