/*
 * Navigates to the destination that the given router derives from the first emitted global state.
 * handleTransferStart then cancels the receiving scope, so later states are never routed.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectTransferStart(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    startTransferNavRouter: IReadyRemitRouter,
) = rrState.globalState.collectLatest { globalState ->
    handleTransferStart(navigator, startTransferNavRouter, globalState)
}
