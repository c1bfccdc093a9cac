/*
 * Navigates once to the destination the router derives from the first global state, then cancels
 * the scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.routeRecipientAccountOnState(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    chooseRecipientAccountNavRouter: IReadyRemitRouter
) {
    // The emitted state goes to the router, so the destination depends on its content, unlike the
    // back and review helpers.
    rrState.globalState.collectLatest { lastState ->
        navigator.navigate(chooseRecipientAccountNavRouter.routeFromState(lastState))
        // Cancelling the receiver scope ends collection after this single navigation.
        this.cancel()
    }
}
