/*
 * Navigates back once after the global state flow emits, ignoring the emitted value, then cancels
 * the receiver scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectGlobalStateForBack(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator
) = rrState.globalState.collectLatest {
    // Because the value is never read, whatever state arrives first triggers this.
    navigator.back()
    // Navigate only once: stop collecting after the first state.
    this@collectGlobalStateForBack.cancel()
}
