/*
 * Moves the navigator back one step, then cancels the receiving scope. The same steps are used for
 * the home back handler.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.handleTransferBack(
    navigator: IReadyRemitNavigator,
    globalState: ReadyRemitState.GlobalState,
) {
    navigator.back()
    cancel()
}
