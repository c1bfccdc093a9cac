/*
 * Shows messages from the given host state with the default Material Snackbar. Callers post
 * messages to that state, and this composable displays them.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun ErrorMessageSnackBar(snackBarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackBarHostState) { data ->
        Snackbar(snackbarData = data)
    }
}
