/*
 * Sets the shared delete-recipient dialog flag to false, closing that dialog without deleting
 * anything.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.runtime.MutableState

internal class HideDeleteRecipientDialogAction(
    private val shouldDeleteRecipientDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldDeleteRecipientDialog.value = false
    }

}
