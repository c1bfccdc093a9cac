/*
 * Calls back() on the first global state emission, then cancels the caller's scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.exitOnGlobalStateTwo(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) {
    rrState.globalState.collectLatest {
        navigator.back()
        // Without this cancel, every later emission would call back() again.
        cancel()
    }
}
