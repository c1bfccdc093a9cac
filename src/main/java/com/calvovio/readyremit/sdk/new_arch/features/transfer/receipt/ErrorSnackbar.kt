/*
 * Shows a snackbar with the localized generic error message, resolved through the given context.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.calvovio.readyremit.sdk.R

internal suspend fun showErrorSnackbar(snackBarHostState: SnackbarHostState, ctx: Context) {
    val label = ctx.getString(R.string.rrm_an_error_occured)
    // Suspends until the snackbar is dismissed.
    snackBarHostState.showSnackbar(label)
}
