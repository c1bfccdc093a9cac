/*
 * Sends the navigator to a new StartTransfer destination, then cancels the receiving scope so that
 * collection stops after this single transition.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.handleHomeStartTransfer(
    navigator: IReadyRemitNavigator,
    globalState: ReadyRemitState.GlobalState,
) {
    navigator.navigate(RrDestination.StartTransfer())
    // Cancelling after navigate() lets the destination change finish before the collecting scope
    // ends.
    cancel()
}
