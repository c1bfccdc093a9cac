/*
 * Suspending action that opens the modal bottom sheet and ignores the scope it is given; it
 * returns once show() finishes.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

private class TransferStatusViewPageLayoutShowSheet(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        sheetState.show()
    }
}
