/*
 * Shows a snackbar with the localized saved-to-photos message and suspends until it is dismissed.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.calvovio.readyremit.sdk.R

internal suspend fun showSavedToPhotosSnackbar(snackBarHostState: SnackbarHostState, ctx: Context) {
    val label =ctx.getString(R.string.rrm_saved_to_photos)
    snackBarHostState.showSnackbar(label)
}
