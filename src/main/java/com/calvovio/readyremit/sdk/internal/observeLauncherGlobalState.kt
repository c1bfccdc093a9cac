/*
 * Collects the global state, routes its value through the launcher router to the navigator, then
 * cancels the calling scope, ending collection.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun CoroutineScope.observeLauncherGlobalState(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    launcherNavRouter: IReadyRemitRouter,
) {
    rrState.globalState.collectLatest {
        // Reads the route from globalState.value at this moment, not from the collected item; true
        // is passed through unchanged.
        navigator.navigate(
            launcherNavRouter.routeFromState(rrState.globalState.value),
            true,
        )
        // Only the first emitted state is handled; stop collecting afterwards.
        cancel()
    }
}
