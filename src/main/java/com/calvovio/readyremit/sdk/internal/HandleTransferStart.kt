/*
 * Turns the last observed global state into a destination through the supplied router and
 * navigates there. It then cancels the receiving scope, which ends the collection that called it.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.handleTransferStart(
    navigator: IReadyRemitNavigator,
    startTransferNavRouter: IReadyRemitRouter,
    lastState: ReadyRemitState.GlobalState,
) {
    // The router's result goes straight to navigate(), so the destination depends only on
    // lastState.
    navigator.navigate(startTransferNavRouter.routeFromState(lastState))
    cancel()
}
