/*
 * Shows the state's error text in the scaffold's snackbar and suspends while it is displayed; a
 * null or empty error shows nothing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.material.ScaffoldState

internal suspend fun showErrorSnackbar(
    state: TransferReviewViewState,
    scaffoldState: ScaffoldState,
) {
    if (!state.error.isNullOrEmpty()) {
        scaffoldState.snackbarHostState.showSnackbar(message = state.error)
    }
}
