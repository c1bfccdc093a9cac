/*
 * Sets the shared delete-account dialog flag to true, which opens that confirmation dialog.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.runtime.MutableState

internal class ShowDeleteAccountDialogAction(
    private val shouldDeleteAccountDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldDeleteAccountDialog.value = true
    }

}
