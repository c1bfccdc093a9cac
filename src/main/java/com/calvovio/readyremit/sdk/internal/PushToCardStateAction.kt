/*
 * Maps one global state to a route through the push-to-card router, navigates there, then cancels
 * the scope it was given.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class PushToCardStateAction(
    private val navigator: IReadyRemitNavigator,
    private val pushToCardRouter: IReadyRemitRouter,
    private val scope: CoroutineScope
) {
    // Navigates once for the received state, then stops the collecting scope.
    public suspend operator fun invoke(lastState: ReadyRemitState.GlobalState) {
        val route = pushToCardRouter.routeFromState(lastState)
        navigator.navigate(route)
        // Runs after navigate, so the navigation is already issued even when the cancelled scope
        // includes this coroutine.
        scope.cancel()
    }
}
