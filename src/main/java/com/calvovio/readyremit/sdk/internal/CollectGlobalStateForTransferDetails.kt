/*
 * Opens the details screen for the given transfer once the global state flow emits, then cancels
 * the receiver scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectGlobalStateForTransferDetails(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    transferId: String
) = rrState.globalState.collectLatest {
    // The target depends only on transferId, and the emitted state is never read.
    navigator.navigate(RrDestination.TransferDetailsScreen(transferId = transferId))
    // Navigate only once: stop collecting after the first state.
    this@collectGlobalStateForTransferDetails.cancel()
}
