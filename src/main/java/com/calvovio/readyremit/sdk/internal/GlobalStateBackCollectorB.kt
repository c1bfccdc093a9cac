/*
 * On a global state emission, moves the navigator back one step and then cancels the receiver
 * scope to end collection.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.GlobalStateBackCollectorB(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) {
    rrState.globalState.collectLatest {
        navigator.back()
        // Cancelling here, after back(), keeps this a one-time reaction when collection runs in
        // this scope.
        cancel()
    }
}
