/*
 * Opens the start-transfer destination on the first global state emission. handleHomeStartTransfer
 * then cancels the receiving scope, so no later state triggers navigation.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectHomeStartTransfer(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator
) = rrState.globalState.collectLatest { globalState ->
    handleHomeStartTransfer(navigator, globalState)
}
