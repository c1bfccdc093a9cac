/*
 * Shows the cash-pickup location selection screen. The adapter collects the view model's state
 * with lifecycle awareness and hands it to a stateless view, which forwards the select, continue
 * and back callbacks unchanged. The view draws a scaffold with a snackbar for errors, a top bar
 * and a lazy list filled by chooseLocationItems.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.lastItemFillMaxSizeVerticalLayout

@Composable
internal fun ChooseLocationAdapter(
    vm: ChooseLocationViewModel,
    onSelect: (InputField, String) -> Unit,
    onContinue: () -> Unit,
    onBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the view only recomposes with
    // state while visible.
    val state by vm.state.collectAsStateWithLifecycle()
    ChooseLocationView(state, onSelect, onContinue, onBack)
}

@Composable
fun ChooseLocationView(
    state: ChooseLocationViewState,
    onSelect: (InputField, String) -> Unit,
    onContinue: () -> Unit,
    onBack: () -> Unit,
) {
    // Remembered so the snackbar host state survives recompositions.
    val scaffoldState = rememberScaffoldState()

    // show the snackbar if there is an error
    LaunchedEffect(state.error) {
        // The effect restarts only when the error value changes, so an identical message repeated
        // is not shown again, and a new error cancels the pending snackbar call; null or empty
        // skips it.
        if (!state.error.isNullOrEmpty()) {
            scaffoldState.snackbarHostState.showSnackbar(state.error)
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
        backgroundColor = ComposeColors.background(LocalContext.current),
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar { onBack() }

            // Filling the height below the top bar gives the custom arrangement the remaining
            // space to distribute.
            LazyColumn(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = lastItemFillMaxSizeVerticalLayout(),
            ) {
                // Adds the rows into this lazy list scope, wiring both selection and continue
                // callbacks.
                chooseLocationItems(state, onSelect, onContinue)
            }
        }
    }
}

@Preview
@Composable
private fun PreviewChooseLocationView() {
    // Only the quote is set; other state fields keep their defaults and callbacks do nothing.
    ChooseLocationView(
        state = ChooseLocationViewState(
            quote = Quote.mock()
        ),
        onSelect = { _, _ -> },
        onContinue = {},
        onBack = {}
    )
}
