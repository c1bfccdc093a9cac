package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel

@Composable
internal fun TransferStatusAdapter(
    vm: TransferStatusViewModel,
    sharedVm: ReadyRemitViewModel,
    onDoneClick: () -> Unit,
    navigateToTransferDetails: () -> Unit,
    openLocationPDF: () -> Unit,
    actionCancelTransferApiCall: () -> Unit,
    actionShowPhoneNumber: () -> Unit,
    actionShowWebsite: () -> Unit,
    getCustomerPhoneNumber: () -> String,
    originScreen: String,
    onBack: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by vm.state.collectAsStateWithLifecycle()
    // Mirror the loaded transfer and its recipient/account into the shared view model
    LaunchedEffect(state.transfer){
        sharedVm.transfer.value = state.transfer
        sharedVm.pickupDetails.value = state.pickupDetails
        val recipients = sharedVm.allRecipients.value
        // When the recipient list is null or has no match, both recipient and recipientAccount are
        // set to null, which clears values left from an earlier transfer.
        val selectedRecipient = recipients?.find { it.recipientId == state.transfer?.recipientDetails?.recipientId }
        sharedVm.recipientAccount.value = selectedRecipient?.recipientAccounts?.find { it.recipientAccountId == state.transfer?.recipientAccountDetails?.recipientAccountId }
        sharedVm.recipient.value = selectedRecipient
    }
    TransferStatusView(
        state,
        onDoneClick,
        navigateToTransferDetails,
        openLocationPDF,
        actionCancelTransferApiCall,
        actionShowPhoneNumber,
        actionShowWebsite,
        getCustomerPhoneNumber,
        originScreen,
        onBack

    )
}
