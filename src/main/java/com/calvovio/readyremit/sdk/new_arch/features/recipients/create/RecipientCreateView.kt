/*
 * Compose screen for entering a recipient's details. RecipientCreateAdapter collects the
 * RecipientCreateViewModel state and signals onStateChange through an effect. RecipientCreateView
 * owns the snackbar host for errors and fills the shared RecipientFieldsForm, using the submit
 * item as its footer. RecipientFieldsForm holds the bottom sheet used by field pickers and renders
 * each Field through its own Component. It routes every edit back as the field and its new text,
 * so the form itself stores no values.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper

/**
 * Connects the [RecipientCreateViewModel] state to [RecipientCreateView] and calls [onStateChange]
 * once a created or updated recipient comes back.
 */
@Composable
internal fun RecipientCreateAdapter(
    onBack: () -> Unit,
    onFieldChange: (Field, String) -> Unit,
    onSubmit: () -> Unit,
    onStateChange: () -> Unit,
    vm: RecipientCreateViewModel
) {
    val state by vm.state.collectAsStateWithLifecycle()

    // The effect is keyed on the recipient, so onStateChange fires once for each new non-null
    // value. A change back to null does nothing.
    LaunchedEffect(state.upsertedRecipient) {
        if (state.upsertedRecipient != null) onStateChange()
    }

    RecipientCreateView(state, onBack, onFieldChange, onSubmit)
}

/**
 * The recipient form, then the submit button and the legal-name notice.
 */
@Composable
internal fun RecipientCreateView(
    state: RecipientCreateViewState,
    onBack: () -> Unit,
    onFieldChange: (Field, String) -> Unit,
    onSubmit: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect restarts on each new error value. The whole state and the host go to
    // showRecipientCreateError, which decides what appears.
    LaunchedEffect(state.error) {
        showRecipientCreateError(state, snackbarHostState)
    }

    RecipientFieldsForm(state.fields, snackbarHostState, onBack, onFieldChange) {
        item {
            // The submit item is built from the current state on each recomposition, and its
            // Content runs inside the item's scope.
            with(RecipientCreateItem(state, onSubmit)) { Content() }
        }
    }
}

/**
 * A recipient's fields as a form: the top bar, the title, one input per field, then the items of
 * [footer] (a plain lambda: the form recomposes whenever the state it captures is new).
 * Phone and country fields open their pickers in the screen's bottom sheet.
 */
@Composable
internal fun RecipientFieldsForm(
    fields: List<Field>,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    onFieldChange: (Field, String) -> Unit,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    footer: LazyListScope.() -> Unit
) {
    // remember keeps a single wrapper so the sheet's state survives recomposition. The handler is
    // re-read from it on every pass.
    val bottomSheetWrapper = remember { BottomSheetWrapper() }
    val handler = bottomSheetWrapper.handler()

    bottomSheetWrapper.Wrapper(handler.state, handler.content.value) {
        Scaffold(
            snackbarHost = { SnackbarHost(snackbarHostState) },
            backgroundColor = ComposeColors.background(LocalContext.current)
        ) { padding ->
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
                verticalArrangement = verticalArrangement
            ) {
                item {
                    TopBar(onBack = onBack)
                }
                item {
                    RRText(
                        text = stringResource(R.string.rrm_recipient_details_screen_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        fontSize = 28.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 36.sp
                    )
                }
                // No key is given, so each item's remembered state is tied to its position in
                // fields rather than to the field itself.
                items(fields) { field ->
                    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        // onChange closes over this Field, so every edit reports the same object
                        // from the list that was passed in, paired with the new text.
                        field.Component(
                            bottomSheetHandler = handler,
                            onChange = { onFieldChange(field, it) }
                        )
                    }
                }
                // The footer items are added after the fields in the same lazy column, so they
                // scroll with the form and compose only when in view.
                footer()
            }
        }
    }
}
