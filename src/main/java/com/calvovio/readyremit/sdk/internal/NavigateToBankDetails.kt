/*
 * Navigates to the route the bank details router builds from the first global state value, then
 * cancels the receiver scope so only one navigation happens.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.navigateToBankDetails(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    bankDetailsRouter: IReadyRemitRouter,
) {
    rrState.globalState.collectLatest { lastState ->
        navigator.navigate(
            bankDetailsRouter.routeFromState(lastState)
        )
        // Stops collection after one navigation; this also cancels other coroutines running in the
        // receiver scope.
        cancel()
    }
}
