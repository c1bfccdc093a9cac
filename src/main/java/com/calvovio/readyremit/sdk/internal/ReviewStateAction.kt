package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class ReviewStateAction(
    private val navigator: IReadyRemitNavigator,
    private val scope: CoroutineScope
) {
    // Opens the review screen once on the first state, then stops the collecting scope.
    public suspend operator fun invoke(globalState: ReadyRemitState.GlobalState) {
        // The destination is fixed, so the received state's content is ignored. Only its arrival
        // triggers navigation.
        navigator.navigate(RrDestination.TransferReviewScreen)
        // This runs after navigating, so the screen opens before collection stops.
        scope.cancel()
    }
}
