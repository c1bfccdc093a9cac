@file:JvmName("TransferStatusViewKt")

package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.convertQuote
import kotlinx.coroutines.launch

/**
 * Status screen for one transfer. It shows the icon, receive amount and recipient, then a divider
 * and the details. The cancel banner and dialog appear only when their flags are set, and the
 * buttons always come last.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun TransferStatusViewPageLayout(
    paddingValues: PaddingValues = PaddingValues(0.dp),
    state: TransferStatusViewState,
    transfer: GetTransfer,
    sheetState: ModalBottomSheetState,
    onDoneClick: () -> Unit,
    navigateToTransferDetails: () -> Unit,
    openLocationPDF: () -> Unit,
    actionCancelTransferApiCall: () -> Unit,
    actionShowPhoneNumber: () -> Unit,
    actionShowWebsite: () -> Unit,
    getCustomerPhoneNumber: () -> String,
    initialStateOfDialog: Boolean = false
) {
    // This scope is cancelled when the layout leaves composition, which also stops a pending sheet
    // show.
    val scope = rememberCoroutineScope()

    val status = transfer.status

    val quote = transfer.quote.convertQuote()

    val recipient = transfer.recipientDetails

    // initialStateOfDialog is read only on first composition. Later changes to the argument do not
    // reopen or close the dialog, because remember keeps the current value.
    var isCancelTransferDialogOpen by remember { mutableStateOf(value = initialStateOfDialog) }

    Column(
        modifier = Modifier
            .padding(paddingValues = paddingValues)
            .fillMaxSize()
            .background(
                color = ComposeColors.foreground(LocalContext.current)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {

            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {

                    StatusIcon(status = status)

                    Amount(
                        receiveAmount = quote.receiveAmount.getDisplayValue(true)
                    )

                    To(recipient)
                }
            )
            Divider(
                modifier = Modifier.padding(
                    top = 8.dp, bottom = 16.dp
                ), color = ComposeColors.divider(LocalContext.current)
            )
            Column(
                modifier = Modifier.padding(all = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Status(status = status)

                    TransferMethodPair(
                        quote,
                        transfer.recipientAccountDetails
                    )

                    val confirmationNumber =
                        transfer.confirmationNumber ?: "No Confirmation Number"

                    ReferenceNumber(
                        confirmationNumber,
                        status,
                        {
                            // Opens the bottom sheet
                            scope.launch {
                                // show() suspends until the sheet animation ends, so it has to run
                                // in a coroutine. It uses the composition scope because this click
                                // handler is not itself a coroutine.
                                sheetState.show()
                            }
                        }
                    )

                    if (transfer.status == GetTransfer.Status.Failed) {
                        // A null customer or phone number falls back to the text "your bank", so
                        // the alert always names someone to contact.
                        FailedAlert(
                            phone = transfer.customer?.phoneNumber ?: "your bank"
                        )
                    }

                }
            )

            if (state.shouldShowCancelBanner) {
                // The banner's cancel action only opens the confirmation dialog. The cancel API
                // call is reached only through CancelDialog, so every cancel requires a second
                // confirmation.
                CancelAlert(
                    state,
                    { isCancelTransferDialogOpen = true },
                    actionShowPhoneNumber,
                    actionShowWebsite,
                    getCustomerPhoneNumber
                )
            }

            if (isCancelTransferDialogOpen) CancelDialog(
                actionHideCancelDialog = { isCancelTransferDialogOpen = false },
                actionCancelTransferApiCall = actionCancelTransferApiCall
            )

            Buttons(
                onDoneClick = onDoneClick,
                navigateToTransferDetails = navigateToTransferDetails
            )
        }
    )
}
