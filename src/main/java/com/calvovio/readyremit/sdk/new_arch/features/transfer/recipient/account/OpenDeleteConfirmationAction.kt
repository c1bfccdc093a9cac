/*
 * Opens the delete confirmation by setting the shared state true; the close and confirm actions
 * reset it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.compose.runtime.MutableState

private class OpenDeleteConfirmationAction(
    private val isDeleteConfirmationModalOpen: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        isDeleteConfirmationModalOpen.value = true
    }
}
