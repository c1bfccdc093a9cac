package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.ui.Loading
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar

// Transfer status screen: sets up the scaffold, back handling, top bar
// and the transfer reference sheet or loading indicator for the body.
@Composable
internal fun TransferStatusView(
    state: TransferStatusViewState,
    onDoneClick: () -> Unit,
    navigateToTransferDetails: () -> Unit,
    openLocationPDF: () -> Unit,
    actionCancelTransferApiCall: () -> Unit,
    actionShowPhoneNumber: () -> Unit,
    actionShowWebsite: () -> Unit,
    getCustomerPhoneNumber: () -> String,
    originScreen: String? = "",
    onBack: () -> Unit = {}
) {
    // Passed on to the body so its snackbars show in this scaffold's host.
    val scaffoldState = rememberScaffoldState()
    // One sheet state is shared by the sheet and the body, so the body's actions open and close
    // this same sheet.
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Back is only forwarded when the screen was opened from the transfer list
    BackHandler {
        // The handler is always enabled, so for any other origin, including the default empty
        // string and null, the system back press is consumed and does nothing instead of leaving
        // the screen.
        if (originScreen == "TransferListFragment") {
            onBack()
        }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            if (originScreen == "TransferListFragment") {
                // Shown under the same origin check as the back handler, so the on-screen back
                // button and system back behave the same.
                TopBar(onBackButton = onBack)
            }
        },
        snackbarHost = { SnackbarHost(it) },
        backgroundColor = ComposeColors.foreground(LocalContext.current)
    ) { paddingValues ->
        if (state.transfer == null) {
            // Until a transfer is present, neither the sheet nor the body is composed.
            Loading()
        } else {
            TransferReferenceSheet(
                modalBottomSheetState = modalBottomSheetState,
                transfer = state.transfer,
                pickupDetails = state.pickupDetails
            ) {
                TransferStatusViewBody(
                    state = state,
                    paddingValues = paddingValues,
                    modalBottomSheetState = modalBottomSheetState,
                    onDoneClick = onDoneClick,
                    navigateToTransferDetails = navigateToTransferDetails,
                    openLocationPDF = openLocationPDF,
                    actionCancelTransferApiCall = actionCancelTransferApiCall,
                    actionShowPhoneNumber = actionShowPhoneNumber,
                    actionShowWebsite = actionShowWebsite,
                    getCustomerPhoneNumber = getCustomerPhoneNumber,
                    scaffoldState = scaffoldState
                )
            }
        }
    }
}
