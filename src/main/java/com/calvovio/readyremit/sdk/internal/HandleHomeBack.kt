/*
 * Moves the navigator back one step, then cancels the receiving scope so that the collector which
 * called this function stops.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.handleHomeBack(
    navigator: IReadyRemitNavigator,
    globalState: ReadyRemitState.GlobalState,
) {
    navigator.back()
    // Runs after back(), so the navigation has already happened before the scope's job is
    // cancelled.
    cancel()
}
