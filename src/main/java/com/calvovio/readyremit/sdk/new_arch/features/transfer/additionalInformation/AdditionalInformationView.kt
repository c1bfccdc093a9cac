/*
 * Shows the additional-information step of a transfer, where the user fills in extra fields before
 * going on. The adapter reads the view model's state flow and passes each new state value to a
 * stateless view. The view draws a top bar, a scrolling list with one cell per field, a Continue
 * button and a snackbar for errors. Back and Continue just call the callbacks they are given; this
 * code does not check the field values before continuing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.ui.ReadyRemitButton
import com.calvovio.readyremit.sdk.new_arch.ui.ReadyRemitButtonStyle
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.lastItemFillMaxSizeVerticalLayout

/**
 * Keeps the view model out of AdditionalInformationView, so the preview can call that view
 * directly with a state it builds itself.
 */
@Composable
fun AdditionalInformationAdapter(
    vm: AdditionalInformationViewModel,
    onContinue: () -> Unit,
    onBack: () -> Unit
) {
    // collectAsState subscribes to the flow, and each new value recomposes this function with the
    // latest state.
    val state by vm.state.collectAsState()

    AdditionalInformationView(
        onBack = onBack,
        onContinue = onContinue,
        state = state
    )
}

@Composable
fun AdditionalInformationView(
    onBack: () -> Unit,
    onContinue: () -> Unit,
    state: AdditionalInformationViewState
) {
    // Remembered so the snackbar host state lasts across recompositions; the error effect below
    // posts to it.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = {
            SnackbarHost(it) { data ->
                Snackbar(
                    snackbarData = data,
                    backgroundColor = colorResource(id = R.color.rr_success_green)
                )
            }
        },
        backgroundColor = ComposeColors.background(LocalContext.current)
    ) { paddingVals ->
        Column(
            modifier = Modifier.padding(paddingVals).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(onBack = { onBack() })

            // Keyed on the error text, so the effect runs again only when that text changes. The
            // same error in two states in a row shows one snackbar. A new error cancels the
            // snackbar that is waiting or showing and starts one for the new text.
            LaunchedEffect(key1 = state.error) {
                if (!state.error.isNullOrEmpty()) {
                    // showSnackbar suspends until the snackbar is dismissed or times out. A null
                    // or empty error shows nothing.
                    scaffoldState.snackbarHostState.showSnackbar(state.error)
                }
            }

            // fillMaxHeight lets the list take the height left under the top bar.
            LazyColumn(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = lastItemFillMaxSizeVerticalLayout()
            ) {
                // No item key is given, so cells are tracked by position. Fields that share an ID,
                // as in the preview, are allowed. The edit is kept by the field itself rather than
                // sent through the view model.
                items(state.fields) { field ->
                    AdditionalInformationCell(field)
                }
                // The button is the last list item, so it scrolls with the fields. With an empty
                // field list it is the only item.
                item {
                    ReadyRemitButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = "Continue",
                        style = ReadyRemitButtonStyle.NORMAL,
                        onClick = { onContinue() }
                    )
                }
            }
        }
    }
}

/**
 * One required transfer field, drawn by the field itself (text input or dropdown) and holding the
 * value typed or picked.
 */
@Composable
private fun AdditionalInformationCell(field: Field) {
    // With 8dp above and below each cell, two neighbouring cells end up 16dp apart.
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        field.Component()
    }
}

@Preview
@Composable
private fun PreviewAdditionalInformationView() {
    // The three fields are identical text fields that share one ID, each with an initial value.
    val fields = listOf(
        Field(
            InputField.Text(
                fieldId = "ID",
                name = "label",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
            ),
            initialValue = "some name"
        ),
        Field(
            InputField.Text(
                fieldId = "ID",
                name = "label",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
            ),
            initialValue = "some name"
        ),
        Field(
            InputField.Text(
                fieldId = "ID",
                name = "label",
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
            ),
            initialValue = "some name"
        ),
    )
    // Only fields is passed; every other state property takes its constructor default.
    val state = AdditionalInformationViewState(
        fields = fields
    )
    // The preview passes no-op callbacks, so Back and Continue do nothing when tapped here.
    AdditionalInformationView(
        onBack = {},
        onContinue = {},
        state = state
    )
}
