/*
 * Performs a back navigation driven by the global state flow: each emitted value goes to a fresh
 * BackStateAction, which calls back and then cancels the scope passed to collect.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class BackGlobalStateCollector(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator
) {
    public suspend fun collect(scope: CoroutineScope) {
        rrState.globalState
            .collectLatest {
                with(BackStateAction(navigator, scope)) {
                    invoke(it)
                }
            }
    }
}
