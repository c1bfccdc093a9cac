/*
 * Picks AftPaymentMethods or TransferReviewScreen from the logged sender, navigates there and
 * cancels the given scope, the same logic as routeLoggedSenderState.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun routeSenderState(
    lastState: ReadyRemitState.GlobalState,
    navigator: IReadyRemitNavigator,
    scope: CoroutineScope
) {
    // Only hasAftEnabled() returning true chooses AftPaymentMethods. A null sender or a false
    // result both fall through to TransferReviewScreen.
    if (lastState.loggedSender?.hasAftEnabled() == true) {
        navigator.navigate(RrDestination.AftPaymentMethods(false))
    } else {
        navigator.navigate(RrDestination.TransferReviewScreen)
    }

    // Navigate only once: stop collecting the global state.
    scope.cancel()
}
