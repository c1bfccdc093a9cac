/*
 * Navigates to the route the create-recipient router builds from the first global state value,
 * then cancels the receiver scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.navigateToCreateRecipient(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    createRecipientRouter: IReadyRemitRouter,
) {
    // lastState is the value just emitted; collectLatest cancels an unfinished block if a newer
    // value arrives first.
    rrState.globalState.collectLatest { lastState ->
        navigator.navigate(
            createRecipientRouter.routeFromState(lastState),
            true
        )
        cancel()
    }
}
