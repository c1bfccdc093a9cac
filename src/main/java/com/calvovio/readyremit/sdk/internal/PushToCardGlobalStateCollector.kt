/*
 * Drives push-to-card navigation from the global state flow: each value goes to a new
 * PushToCardStateAction, which routes it, navigates and cancels the scope passed to collect.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PushToCardGlobalStateCollector(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val pushToCardRouter: IReadyRemitRouter,
) {
    public suspend fun collect(scope: CoroutineScope) {
        rrState.globalState
            .collectLatest {
                // If that scope is the one running collect, the cancel ends collection after the
                // first handled state.
                with(PushToCardStateAction(navigator, pushToCardRouter, scope)) {
                    invoke(it)
                }
            }
    }
}
