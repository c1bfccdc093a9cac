/*
 * Confirms a delete by closing the modal, then running the callback.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.compose.runtime.MutableState

private class ConfirmDeleteRecipientAction(
    private val onDeleteRecipient: () -> Unit,
    private val isDeleteConfirmationModalOpen: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // Closing first keeps the modal dismissed even if deletion throws.
        isDeleteConfirmationModalOpen.value = false
        onDeleteRecipient.invoke()
    }
}
