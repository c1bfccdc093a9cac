package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import com.calvovio.readyremit.sdk.new_arch.ui.RRPrimaryButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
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
    val snackbarHostState = remember { SnackbarHostState() }
    val bottomSheetWrapper = remember { BottomSheetWrapper() }
    val handler = bottomSheetWrapper.handler()

    LaunchedEffect(state.error) {
        if (!state.error.isNullOrEmpty()) {
            snackbarHostState.showSnackbar(state.error)
        }
    }

    bottomSheetWrapper.Wrapper(handler.state, handler.content.value) {
        Scaffold(
            snackbarHost = { SnackbarHost(snackbarHostState) },
            backgroundColor = ComposeColors.background(LocalContext.current)
        ) { padding ->
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
                verticalArrangement = lastItemFillMaxSizeVerticalLayout()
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
                items(state.fields) { field ->
                    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        field.Component(
                            bottomSheetHandler = handler,
                            onChange = { onFieldChange(field, it) }
                        )
                    }
                }
                item {
                    RRPrimaryButton(
                        modifier = Modifier.padding(16.dp),
                        text = stringResource(R.string.rrm_continue_button),
                        enabled = !state.isLoading,
                        action = onContinue
                    )
                }
            }
        }
    }
}
