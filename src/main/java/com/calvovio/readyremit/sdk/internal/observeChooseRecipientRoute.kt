/*
 * Collects every global state and passes it, with the navigator, router and scope, to
 * routeChooseRecipientState, which navigates once and then cancels that scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeChooseRecipientRoute(
    scope: CoroutineScope,
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    chooseRecipientNavRouter: IReadyRemitRouter
) {
    // collectLatest cancels an unfinished block when a newer state arrives, but the routing call
    // does not suspend, so each block runs to the end before that can happen.
    rrState.globalState
        .collectLatest { lastState ->
            routeChooseRecipientState(lastState, navigator, chooseRecipientNavRouter, scope)
        }
}
