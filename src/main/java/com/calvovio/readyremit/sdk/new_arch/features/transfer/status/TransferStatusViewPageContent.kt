/*
 * Renders the transfer status page as a composable function object. It first shows any error from
 * the state in the scaffold's snackbar. It then passes the state, its transfer, the sheet state
 * and every callback unchanged to TransferStatusViewPageLayout. Callers must compose it only after
 * state.transfer is set, or the non-null assertion throws.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

internal class TransferStatusViewPageContent(
    private val state: TransferStatusViewState,
    private val paddingValues: PaddingValues,
    private val sheetState: ModalBottomSheetState,
    private val onDoneClick: () -> Unit,
    private val navigateToTransferDetails: () -> Unit,
    private val openLocationPDF: () -> Unit,
    private val actionCancelTransferApiCall: () -> Unit,
    private val actionShowPhoneNumber: () -> Unit,
    private val actionShowWebsite: () -> Unit,
    private val getCustomerPhoneNumber: () -> String,
    private val scaffoldState: ScaffoldState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on the error text, so the effect reruns only when the text changes. A new error
        // cancels the previous run along with its pending snackbar, and repeating the same text
        // shows nothing. A null or empty error shows nothing.
        LaunchedEffect(key1 = state.error) {
            if (!state.error.isNullOrEmpty()) {
                scaffoldState.snackbarHostState.showSnackbar(state.error)
            }
        }
        // The transfer is taken from the same state; the caller composes this only once it is loaded.
        TransferStatusViewPageLayout(
            paddingValues = paddingValues,
            state = state,
            transfer = state.transfer!!,
            sheetState = sheetState,
            onDoneClick = onDoneClick,
            navigateToTransferDetails = navigateToTransferDetails,
            openLocationPDF = openLocationPDF,
            actionCancelTransferApiCall = actionCancelTransferApiCall,
            actionShowPhoneNumber = actionShowPhoneNumber,
            actionShowWebsite = actionShowWebsite,
            getCustomerPhoneNumber = getCustomerPhoneNumber,
        )
    }
}
