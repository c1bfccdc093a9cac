/*
 * Collects the global state and passes each value to routeSenderState, which picks the next screen
 * from the logged sender and then cancels the given scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeSenderRoute(
    scope: CoroutineScope,
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator
) {
    rrState.globalState
        .collectLatest { lastState ->
            routeSenderState(lastState, navigator, scope)
        }
}
