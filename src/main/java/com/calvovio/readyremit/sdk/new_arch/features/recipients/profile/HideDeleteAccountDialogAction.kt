/*
 * Sets the shared delete-account dialog flag to false, closing that dialog without deleting
 * anything.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.runtime.MutableState

internal class HideDeleteAccountDialogAction(
    private val shouldDeleteAccountDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldDeleteAccountDialog.value = false
    }

}
