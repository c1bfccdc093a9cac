/*
 * Collects the global state and hands each value to routePanyState, which asks the router for a
 * destination, navigates there and cancels the scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observePanyRoute(
    scope: CoroutineScope,
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    panyNavRouter: IReadyRemitRouter
) {
    // This call suspends until the flow ends or the collecting coroutine is cancelled, which
    // happens when that coroutine runs in the scope routePanyState cancels.
    rrState.globalState
        .collectLatest { lastState ->
            routePanyState(lastState, navigator, panyNavRouter, scope)
        }
}
