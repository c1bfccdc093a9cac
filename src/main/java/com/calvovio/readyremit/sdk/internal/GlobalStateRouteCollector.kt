/*
 * Navigates to the route the router derives from the latest global state, then cancels the
 * receiver scope to stop collecting.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.GlobalStateRouteCollector(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    recipientMissingFieldsRouter: IReadyRemitRouter,
) {
    // collectLatest restarts the block when a newer state arrives while it is suspended, so the
    // newest state picks the route.
    rrState.globalState.collectLatest { latestState ->
        navigator.navigate(
            recipientMissingFieldsRouter.routeFromState(latestState),
            true,
        )
        cancel()
    }
}
