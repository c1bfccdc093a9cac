/*
 * Hides the delete-account dialog, starts hiding the bottom sheet, then runs the account deletion
 * callback, all in one no-argument function object.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeleteRecipientAccountConfirmAction(
    private val scope: CoroutineScope,
    private val onDeleteRecipientAccount: () -> Unit,
    private val shouldDeleteAccountDialog: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        shouldDeleteAccountDialog.value = false
        // hide() suspends, so it is launched in the scope; the deletion callback below runs at
        // once, without waiting for the sheet to finish hiding.
        scope.launch { sheetState.hide() }
        onDeleteRecipientAccount()
    }

}
