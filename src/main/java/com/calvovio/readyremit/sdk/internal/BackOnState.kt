/*
 * Navigates back once when global state first emits, then cancels the receiver scope so later
 * emissions cause no further navigation.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.backOnState(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator
) {
    rrState.globalState.collectLatest {
        navigator.back()
        // Inside the lambda, `this` is the receiver scope, so anything else running in it is
        // cancelled too.
        this.cancel()
    }
}
