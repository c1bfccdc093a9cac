/*
 * Steps the navigator back on a global state emission, then cancels the receiver coroutine scope
 * so collection does not continue.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.GlobalStateBackCollectorC(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) {
    rrState.globalState.collectLatest {
        navigator.back()
        // Ordered after back() so the navigation runs before the scope's job is cancelled.
        cancel()
    }
}
