/*
 * Routes once from the first global state: the review router picks a destination for it, the
 * navigator goes there, then the receiver scope is cancelled.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectGlobalStateForReviewRoute(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    reviewNavRouter: IReadyRemitRouter
) = rrState.globalState.collectLatest { latestState ->
    val destination = reviewNavRouter.routeFromState(
        state = latestState,
    )

    // If a newer state arrives while this block is suspended, collectLatest restarts it with that
    // state.
    navigator.navigate(destination = destination)

    // Navigate only once: stop collecting after the first state.
    this@collectGlobalStateForReviewRoute.cancel()
}
