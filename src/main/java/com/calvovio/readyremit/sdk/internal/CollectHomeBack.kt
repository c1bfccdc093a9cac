/*
 * Navigates back on the first global state emission. handleHomeBack then cancels the receiving
 * scope, which ends this collection.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectHomeBack(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator
) = rrState.globalState.collectLatest { globalState ->
    handleHomeBack(navigator, globalState)
}
