/*
 * Steps the navigator back once, then cancels the receiver coroutine scope, directly rather than
 * by collecting a flow.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.GlobalStateBackHandlerD(
    navigator: IReadyRemitNavigator,
    globalState: ReadyRemitState.GlobalState,
) {
    navigator.back()
    cancel()
}
