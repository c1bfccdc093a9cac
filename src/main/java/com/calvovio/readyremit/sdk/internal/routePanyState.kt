/*
 * Navigates to the destination that panyNavRouter maps from one global state, then cancels the
 * given scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun routePanyState(
    lastState: ReadyRemitState.GlobalState,
    navigator: IReadyRemitNavigator,
    panyNavRouter: IReadyRemitRouter,
    scope: CoroutineScope
) {
    // A scope without a Job in its context makes the cancel call below throw
    // IllegalStateException.
    navigator.navigate(panyNavRouter.routeFromState(lastState))
    // Navigate only once: stop collecting the global state.
    scope.cancel()
}
