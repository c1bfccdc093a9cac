/*
 * Shows the state's error message in a snackbar, suspending until dismissed.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.compose.material.SnackbarHostState

private suspend fun showErrorSnackbarEffect(
    state: ChooseRecipientAccountViewState,
    snackbarHostState: SnackbarHostState
) {
    state.error?.let {
        // Null or empty errors show nothing.
        if (it.isNotEmpty()) {
            snackbarHostState.showSnackbar(it)
        }
    }
}
