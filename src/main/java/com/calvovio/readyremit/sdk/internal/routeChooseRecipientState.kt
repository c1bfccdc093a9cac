/*
 * Sends the navigator to whatever destination the router derives from one global state, then
 * cancels the given scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun routeChooseRecipientState(
    lastState: ReadyRemitState.GlobalState,
    navigator: IReadyRemitNavigator,
    chooseRecipientNavRouter: IReadyRemitRouter,
    scope: CoroutineScope
) {
    // The router alone decides the destination, and a scope without a Job makes the cancel call
    // below throw IllegalStateException.
    navigator.navigate(chooseRecipientNavRouter.routeFromState(lastState))
    // Navigate only once: stop collecting the global state.
    scope.cancel()
}
