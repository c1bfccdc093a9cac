/*
 * Hosts snackbars from the given host state and draws each one with the caller's color or, when
 * none is passed, the danger color from ComposeColors.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.calvovio.readyremit.sdk.core.ui.ComposeColors

@Composable
fun RRSnackBar(snackBarHostState: SnackbarHostState, color: Color? = null) {
    // Nothing is shown until a message is posted to this host state.
    SnackbarHost(hostState = snackBarHostState) { snackBarData ->
        Snackbar(
            snackbarData = snackBarData,
            containerColor = color ?: ComposeColors.danger(LocalContext.current),
        )
    }
}
