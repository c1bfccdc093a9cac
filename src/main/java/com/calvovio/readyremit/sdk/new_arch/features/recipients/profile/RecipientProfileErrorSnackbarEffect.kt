/*
 * Shows the profile state's error text in the scaffold's snackbar, and skips null or empty errors.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.material.ScaffoldState

internal class RecipientProfileErrorSnackbarEffect(
    private val state:          RecipientsProfileViewState,
    private val scaffoldState:  ScaffoldState,
) {
    /**
     * showSnackbar suspends until the snackbar goes away, so this must run inside a coroutine.
     */
    suspend operator fun invoke() {
        state.error?.let { if (it.isNotEmpty()) scaffoldState.snackbarHostState.showSnackbar(it) }
    }
}
