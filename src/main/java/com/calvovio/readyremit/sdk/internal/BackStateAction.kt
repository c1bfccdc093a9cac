package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class BackStateAction(
    private val navigator: IReadyRemitNavigator,
    private val scope: CoroutineScope
) {
    // Goes back once on the first state, then stops the collecting scope.
    public suspend operator fun invoke(globalState: ReadyRemitState.GlobalState) {
        navigator.back()
        // Cancel returns normally, and the collector stops at its next suspension point.
        scope.cancel()
    }
}
