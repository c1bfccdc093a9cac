/*
 * Shows the launch screen from a LaunchViewModel's state. LaunchAdapter collects the view model's
 * state flow and passes each snapshot to LaunchView. LaunchView shows a centered spinner while
 * loading and puts any error text in a snackbar. Once loading ends, it hands the recipients,
 * sender details, policy flag, countries and corridors to the caller's onData callback.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails

@Composable
internal fun LaunchAdapter(
    vm: LaunchViewModel,
    onData: (
        recipients: List<Recipient>,
        senderDetails: SenderDetails?,
        senderHasAcceptedPolicies: Boolean,
        countries: List<Country>,
        corridors: List<Corridor>
    ) -> Unit
) {
    // Collection follows the lifecycle, and reading value makes this composable recompose whenever
    // a new state is emitted.
    val state = vm.state.collectAsStateWithLifecycle().value
    LaunchView(state, onData)
}

@Composable
fun LaunchView(
    state: LaunchViewState,
    onData: (
        recipients: List<Recipient>,
        senderDetails: SenderDetails?,
        senderHasAcceptedPolicies: Boolean,
        countries: List<Country>,
        corridors: List<Corridor>
    ) -> Unit
) {
    // Remembered so the snackbar host state, and any snackbar it is showing, survives
    // recomposition.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
        backgroundColor = ComposeColors.background(LocalContext.current),
        content = {
            Column(
                modifier = Modifier
                    .background(ComposeColors.foreground(LocalContext.current))
                    .padding(it)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keyed on the error text, so the effect restarts only when that text changes; an
                // identical error emitted again is not shown a second time, and a new error
                // cancels the pending snackbar.
                LaunchedEffect(state.error) {
                    if (!state.error.isNullOrEmpty())
                        scaffoldState.snackbarHostState.showSnackbar(state.error)
                }
                if (state.isLoading) {
                    // The "Loading" test tag lets UI tests find the spinner.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .width(64.dp)
                            .testTag("Loading"),
                        color = ComposeColors.primary(LocalContext.current)
                    )
                } else {
                    // Called during composition inside the Column, so it runs again on every
                    // recomposition while not loading, and anything it composes is laid out in
                    // this centered column.
                    onData(
                        state.recipients,
                        state.senderDetails,
                        state.senderHasAcceptedPolicies,
                        state.countries,
                        state.possibleCorridors
                    )
                }
            }
        }
    )
}
