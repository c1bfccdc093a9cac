/*
 * Picks a destination from a given final global state, then cancels the calling scope so this runs
 * only once.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.lastStateNavigation(
    lastState: ReadyRemitState.GlobalState,
    navigator: IReadyRemitNavigator
) {
    // Example: with no previous screen and two recipients it opens Home; with no previous screen
    // and zero recipients, or with any previous screen, it goes back.
    if (navigator.previousScreen == null && !lastState.recipients.isEmpty()) {
        navigator.navigate(
            RrDestination.Home,
            true
        )
    } else {
        navigator.back()
    }
    this.cancel()
}
