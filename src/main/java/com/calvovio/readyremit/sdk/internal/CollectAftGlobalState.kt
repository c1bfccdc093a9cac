/*
 * Collects the global state flow with a handler that aftGlobalStateHandler builds from the
 * navigator, the preview flag and this scope. collectLatest cancels an unfinished handler run when
 * a newer state arrives.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("Unused")
internal suspend fun CoroutineScope.collectAftGlobalState(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    isInPreviewMode: Boolean,
) = rrState.globalState.collectLatest(aftGlobalStateHandler(navigator, isInPreviewMode, this))
