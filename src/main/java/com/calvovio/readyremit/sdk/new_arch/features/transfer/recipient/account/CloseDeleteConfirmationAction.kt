/*
 * Hides the delete confirmation by setting the shared Compose state false, so readers of that
 * state recompose.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.compose.runtime.MutableState

private class CloseDeleteConfirmationAction(
    private val isDeleteConfirmationModalOpen: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        isDeleteConfirmationModalOpen.value = false
    }
}
