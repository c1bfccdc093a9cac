/*
 * Reacts to a global state emission by stepping the navigator back, then cancels the receiver
 * scope so collection stops after that.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.GlobalStateBackCollector(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) {
    rrState.globalState.collectLatest {
        navigator.back()
        // Called after back(), so the navigation is issued before the scope's job is cancelled.
        cancel()
    }
}
