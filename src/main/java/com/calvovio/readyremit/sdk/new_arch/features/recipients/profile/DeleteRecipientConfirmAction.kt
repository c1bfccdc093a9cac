/*
 * Clears the shared delete-recipient dialog flag and then calls the deletion callback, so the
 * dialog is closed before deletion starts.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.runtime.MutableState

internal class DeleteRecipientConfirmAction(
    private val shouldDeleteRecipientDialog: MutableState<Boolean>,
    private val onDeleteRecipient: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        shouldDeleteRecipientDialog.value = false
        onDeleteRecipient()
    }

}
