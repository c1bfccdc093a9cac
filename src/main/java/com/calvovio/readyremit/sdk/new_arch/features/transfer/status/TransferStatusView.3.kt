package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.components.modals.ConfirmationModal
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig

/**
 * Cancelling is two steps: the loud button here only shows the dialog, and the transfer is
 * cancelled only when that dialog is confirmed.
 */
@Composable
private fun CancelAlert(
    state: TransferStatusViewState,
    actionShowCancelDialog: () -> Unit,
    actionShowPhoneNumber: () -> Unit,
    actionShowWebsite: () -> Unit,
    getCustomerPhoneNumber: () -> String,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // stringResource is composable, so these labels must be resolved inside composition.
        val alertConfig = RRAlertConfig(
            type = RRAlertConfig.AlertType.NEUTRAL,
            text = stringResource(id = R.string.rrm_disclosures_line_three),
        )
        // The phone number label is fetched from getCustomerPhoneNumber() again on every
        // recomposition.
        val buttons = arrayListOf(
            RRAlertButton(
                text = stringResource(id = R.string.rrm_cancel_transfer),
                action = actionShowCancelDialog,
                isLoud = true,
            ),
            RRAlertButton(
                text = getCustomerPhoneNumber(),
                action = actionShowPhoneNumber,
            ),
            RRAlertButton(
                text = state.website,
                action = actionShowWebsite,
            ),
        )
        RRAlert(alertConfig, buttons)
    }
}

@Composable
private fun CancelDialog(
    actionHideCancelDialog: () -> Unit,
    actionCancelTransferApiCall: () -> Unit,
) {
    // Dismissing the modal only hides the dialog and makes no API call. The dismiss button reads
    // "cancel" but backs out of the cancellation; it does not cancel the transfer.
    ConfirmationModal(
        onDismiss = actionHideCancelDialog,
        onConfirmation = actionCancelTransferApiCall,
        confirmationText = stringResource(id = R.string.rrm_are_you_sure_confirmation),
        dismissButton = {
            Text(
                text = stringResource(id = R.string.rrm_cancel),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.primary,
            )
        },
    )
}
