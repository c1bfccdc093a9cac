/*
 * Collects the global state, navigates to the destination the render-accounts router picks for it,
 * then cancels the calling scope, stopping collection.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun CoroutineScope.observeRenderAccounts(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    renderAccountsNavRouter: IReadyRemitRouter,
) {
    rrState.globalState.collectLatest {
        // The route comes from the emitted item itself, which the router maps to a destination.
        navigator.navigate(renderAccountsNavRouter.routeFromState(it))
        // Only the first emitted state is handled; stop collecting afterwards.
        cancel()
    }
}
