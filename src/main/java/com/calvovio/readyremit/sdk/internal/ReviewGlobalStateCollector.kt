/*
 * Opens the transfer review screen from the global state flow: each value gets a new
 * ReviewStateAction, which navigates there and cancels the scope passed to collect.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ReviewGlobalStateCollector(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
) {
    public suspend fun collect(scope: CoroutineScope) {
        rrState.globalState
            .collectLatest {
                with(ReviewStateAction(navigator, scope)) {
                    invoke(it)
                }
            }
    }
}
