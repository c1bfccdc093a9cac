package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import androidx.compose.material.SnackbarHostState

/**
 * Shows state.error in a snackbar and skips null or empty messages; showSnackbar suspends until
 * the snackbar is dismissed.
 */
internal suspend fun showRecipientCreateError(state: RecipientCreateViewState, snackbarHostState: SnackbarHostState) {
    state.error.takeIf { !it.isNullOrEmpty() }?.also { snackbarHostState.showSnackbar(it) }
}
