/*
 * Renders the transfer status screen in Compose. TransferStatusAdapter collects the view model's
 * state, copies the loaded transfer, pickup details and matching recipient and account into the
 * shared ReadyRemitViewModel whenever the transfer changes, and passes the state and every
 * callback unchanged to TransferStatusView. That view shows a loading indicator until
 * state.transfer is non-null, then wraps the page content in a reference bottom sheet that starts
 * hidden. Back handling and the top bar both depend on originScreen being exactly
 * "TransferListFragment". The previews set preview mode first and build layouts from mock
 * transfers.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.platform.LocalContext
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.ui.Loading
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer

/**
 * Bridges the screen view model and the stateless view; it adds only lifecycle-aware state
 * collection and syncing into the shared view model, and forwards every callback as it receives
 * it.
 */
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
    // Collection follows the lifecycle, so each new state emitted while the screen is active
    // causes a recomposition with the latest value.
    val state by vm.state.collectAsStateWithLifecycle()
    // Mirror the loaded transfer and its recipient/account into the shared view model
    LaunchedEffect(state.transfer){
        // The effect is keyed only on state.transfer, so a change to pickupDetails alone does not
        // re-run it. It also runs on first composition, when the transfer may still be null and
        // those nulls are written.
        sharedVm.transfer.value = state.transfer
        sharedVm.pickupDetails.value = state.pickupDetails
        val recipients = sharedVm.allRecipients.value
        // If allRecipients is null or no recipientId matches, selectedRecipient is null, and both
        // recipient and recipientAccount below are cleared to null.
        val selectedRecipient = recipients?.find { it.recipientId == state.transfer?.recipientDetails?.recipientId }
        // The account is looked up only among the matched recipient's own accounts, by comparing
        // recipientAccountId with the transfer's account details.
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
    // Both states are remembered across recompositions. The single sheet state is handed to the
    // sheet and to the page content, so the content can drive the sheet it sits inside.
    val scaffoldState = rememberScaffoldState()
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Back is only forwarded when the screen was opened from the transfer list
    BackHandler {
        // The handler intercepts back whenever this view is composed. For any other origin,
        // including the default "" or null, the press is consumed and nothing happens.
        if (originScreen == "TransferListFragment") {
            onBack()
        }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            if (originScreen == "TransferListFragment") {
                // The top bar uses the same origin check as the back handler, so the on-screen
                // back arrow and the system back button appear or act together.
                TopBar(onBack = onBack)
            }
        },
        snackbarHost = { SnackbarHost(it) },
        backgroundColor = ComposeColors.foreground(LocalContext.current)
    ) { paddingValues ->
        if (state.transfer == null) {
            // The loading indicator stays until the state carries a transfer; from then on the
            // sheet and page content replace it.
            Loading()
        } else {
            TransferReferenceSheet(
                state = modalBottomSheetState,
                transfer = state.transfer,
                pickupDetails = state.pickupDetails
            ) {
                // TransferStatusViewPageContent returns a function, and the trailing () calls it
                // at once so its UI is emitted inside the sheet's content. Without the () nothing
                // would be drawn.
                TransferStatusViewPageContent(
                    state = state,
                    paddingValues = paddingValues,
                    sheetState = modalBottomSheetState,
                    onDoneClick = onDoneClick,
                    navigateToTransferDetails = navigateToTransferDetails,
                    openLocationPDF = openLocationPDF,
                    actionCancelTransferApiCall = actionCancelTransferApiCall,
                    actionShowPhoneNumber = actionShowPhoneNumber,
                    actionShowWebsite = actionShowWebsite,
                    getCustomerPhoneNumber = getCustomerPhoneNumber,
                    scaffoldState = scaffoldState
                )()
            }
        }
    }
}

// Location row: a "Location" label, a spacer, and a clickable "View list"
// link that calls the supplied open-PDF action.
@Composable
private fun Location(openLocationPDF: () -> Unit) {
    // The weighted Spacer takes all leftover width, pushing the "View list" link to the far end of
    // the row while the label stays at the start.
    Row(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        RRText(text = "Location", isBold = true)
        Spacer(modifier = Modifier.weight(1f))
        RRText(
            text = "View list",
            modifier = Modifier.clickableWithoutRipple { openLocationPDF() },
            color = ComposeColors.primary(LocalContext.current),
            fontWeight = FontWeight(700),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Right
        )
    }
}

/**
 * Returns a fixed string in the shape of a phone number; every preview here passes it as
 * getCustomerPhoneNumber.
 */
internal fun placeholderPhoneNumber() = "1-800-PHN-NMBR"

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewTransferStatusViewPage() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // The preview calls the page layout directly, skipping the scaffold and loading branch, and
    // passes the same mock both inside the state and as the transfer argument.
    TransferStatusViewPageLayout(
        state = TransferStatusViewState(
            transfer = GetTransfer.mock(),
        ),
        transfer = GetTransfer.mock(),
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        onDoneClick = {},
        navigateToTransferDetails = {},
        openLocationPDF = {},
        actionCancelTransferApiCall = {},
        actionShowPhoneNumber = {},
        actionShowWebsite = {},
        getCustomerPhoneNumber = ::placeholderPhoneNumber,
    )
}

/**
 * Same setup as the first page preview except for the banner flag.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewTransferStatusViewPageWithBanner() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // Same layout, but shouldShowCancelBanner is true so the banner shows.
    TransferStatusViewPageLayout(
        state = TransferStatusViewState(
            transfer = GetTransfer.mock(),
            shouldShowCancelBanner = true
        ),
        transfer = GetTransfer.mock(),
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        onDoneClick = {},
        navigateToTransferDetails = {},
        openLocationPDF = {},
        actionCancelTransferApiCall = {},
        actionShowPhoneNumber = {},
        actionShowWebsite = {},
        getCustomerPhoneNumber = ::placeholderPhoneNumber,
    )
}

/**
 * This is the only preview that sets initialStateOfDialog.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewTransferStatusViewPageWithBannerAndDialog() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // initialStateOfDialog puts the cancel dialog over the banner. The other previews leave
    // it at its default.
    TransferStatusViewPageLayout(
        state = TransferStatusViewState(
            transfer = GetTransfer.mock(),
            shouldShowCancelBanner = true
        ),
        transfer = GetTransfer.mock(),
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        onDoneClick = {},
        navigateToTransferDetails = {},
        openLocationPDF = {},
        actionCancelTransferApiCall = {},
        actionShowPhoneNumber = {},
        actionShowWebsite = {},
        getCustomerPhoneNumber = ::placeholderPhoneNumber,
        initialStateOfDialog = true,
    )
}

/**
 * This is the only preview that goes through TransferStatusView with its scaffold. originScreen
 * keeps its default "", so no top bar is shown and back presses do nothing.
 */
@Preview
@Composable
private fun PreviewTransferStatusView() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // Uses the default state rather than a mock transfer.
    TransferStatusView(
        state = TransferStatusViewState(),
        onDoneClick = {},
        navigateToTransferDetails = {},
        openLocationPDF = {},
        actionCancelTransferApiCall = {},
        actionShowPhoneNumber = {},
        actionShowWebsite = {},
        getCustomerPhoneNumber = ::placeholderPhoneNumber
    )
}
