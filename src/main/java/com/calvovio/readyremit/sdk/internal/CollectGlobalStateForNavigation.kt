/*
 * Feeds each global state into a collector that navigateOnLatestGlobalState builds from the
 * navigator and the receiver scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * A newer state cancels unfinished handling of the older one.
 */
internal suspend fun CoroutineScope.collectGlobalStateForNavigation(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator
) = rrState.globalState.collectLatest(navigateOnLatestGlobalState(navigator, this@collectGlobalStateForNavigation))
