/*
 * Sets the shared delete-recipient dialog flag to true, which opens that confirmation dialog.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.runtime.MutableState

internal class ShowDeleteRecipientDialogAction(
    private val shouldDeleteRecipientDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        shouldDeleteRecipientDialog.value = true
    }

}
