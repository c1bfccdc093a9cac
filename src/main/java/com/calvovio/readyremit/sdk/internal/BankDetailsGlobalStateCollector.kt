/*
 * Feeds every global state value into a new BankDetailsStateAction built from the navigator, the
 * bank-details router and the caller's scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class BankDetailsGlobalStateCollector(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val bankDetailsRouter: IReadyRemitRouter,
) {
    /**
     * Suspends while collecting, and collectLatest cancels an unfinished action when a newer state
     * arrives, so only the latest value's action completes.
     */
    public suspend fun collect(scope: CoroutineScope) {
        rrState.globalState
            .collectLatest {
                with(BankDetailsStateAction(navigator, bankDetailsRouter, scope)) {
                    invoke(it)
                }
            }
    }
}
