/*
 * Navigates to the transfer receipt screen, built with its default arguments, then cancels the
 * receiver scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.navigateToTransferReceipt(
    navigator: IReadyRemitNavigator,
    globalState: ReadyRemitState.GlobalState
) {
    // This does not collect by itself; the caller supplies the scope that gets cancelled.
    navigator.navigate(RrDestination.TransferReceiptScreen())
    // Cancels the collecting scope so the navigation happens only once.
    this@navigateToTransferReceipt.cancel()
}
