/*
 * Moves the navigator to the sender card account creation screen, carrying the preview flag, then
 * ends the calling coroutine scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal inline fun CoroutineScope.navigateToSenderCardAccountCreation(
    navigator: IReadyRemitNavigator,
    isInPreviewMode: Boolean,
    state: ReadyRemitState.GlobalState,
) {
    navigator.navigate(
        RrDestination.SenderCardAccountCreationScreen(isInPreviewMode),
    )
    // Cancels the receiver scope, so nothing else in it runs after the move.
    cancel()
}
