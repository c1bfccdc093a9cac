/*
 * Renders the form for the fields a recipient still lacks. The adapter collects the view model's
 * state with lifecycle awareness and passes it, with the caller's callbacks, to the stateless
 * view. The view lays out the fields through RecipientFieldsForm, adds a continue button as the
 * last list item, and shows the state's error in a snackbar. Field edits and continue go straight
 * to the callbacks, and no state is kept here except the snackbar host.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientFieldsForm
import com.calvovio.readyremit.sdk.new_arch.ui.RRPrimaryButton
import com.calvovio.readyremit.sdk.new_arch.ui.lastItemFillMaxSizeVerticalLayout

/**
 * Connects the [RecipientMissingFieldsViewModel] state to [RecipientMissingFieldsView].
 */
@Composable
internal fun RecipientMissingFieldsAdapter(
    viewModel: RecipientMissingFieldsViewModel,
    onContinue: () -> Unit,
    onFieldChange: (Field, String) -> Unit,
    onBack: () -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    RecipientMissingFieldsView(state, onContinue, onFieldChange, onBack)
}

/**
 * The fields the recipient still lacks for this transfer, with a continue button that stays off
 * while the update is sent.
 */
@Composable
fun RecipientMissingFieldsView(
    state: RecipientMissingFieldsViewState,
    onContinue: () -> Unit,
    onFieldChange: (Field, String) -> Unit,
    onBack: () -> Unit
) {
    // Remembered so the same host survives recomposition and a showing snackbar is not lost.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the error text, so each new message shows once; the same message again does not
    // restart the effect.
    LaunchedEffect(state.error) {
        // A null or empty error shows no snackbar.
        if (!state.error.isNullOrEmpty()) {
            snackbarHostState.showSnackbar(state.error)
        }
    }

    RecipientFieldsForm(state.fields, snackbarHostState, onBack, onFieldChange, lastItemFillMaxSizeVerticalLayout()) {
        item {
            // Taps do nothing while isLoading is true.
            RRPrimaryButton(
                modifier = Modifier.padding(16.dp),
                text = stringResource(R.string.rrm_continue_button),
                enabled = !state.isLoading,
                action = onContinue
            )
        }
    }
}
