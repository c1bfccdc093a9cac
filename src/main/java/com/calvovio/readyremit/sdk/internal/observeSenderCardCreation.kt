/*
 * Collects the global state, lets the sender card creation router pick a destination for the
 * emitted value and navigates there, then cancels the calling scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun CoroutineScope.observeSenderCardCreation(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    senderCardCreationNavRouter: IReadyRemitRouter,
) {
    rrState.globalState.collectLatest {
        // Navigation runs before cancel(), so the move is issued before the scope ends.
        navigator.navigate(
            senderCardCreationNavRouter.routeFromState(it),
        )
        // Only the first emitted state is handled; stop collecting afterwards.
        cancel()
    }
}
