package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TextDetailField
import com.calvovio.readyremit.sdk.new_arch.ui.RRTextButton
import com.calvovio.readyremit.sdk.new_arch.ui.SectionTitle
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper

/**
 * Connects the view model to BankDetailsView. An empty field list never counts as complete, so
 * back then exits instead of leaving edition mode.
 */
@Composable
internal fun BankDetailsAdapter(
    onBack: () -> Unit,
    onChange: (Field, String) -> Unit,
    onSearch: (InputField, String) -> Unit,
    onSubmit: () -> Unit,
    goToNextScreen: () -> Unit,
    setEditionMode: (Boolean) -> Unit,
    vm: BankDetailsViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, so state is not collected in the
    // background.
    val state by vm.state.collectAsStateWithLifecycle()
    // In edition mode with all required fields filled, back only leaves edition mode
    val onBackOrExit = {
        if (
            state.isInEditionMode &&
            state.fields.none { it.config.isRequired && it.value.isEmpty() } &&
            state.fields.isNotEmpty()
        ) setEditionMode(false)
        else onBack()
    }
    val onChangeBtnClick = { setEditionMode(true) }
    
    BankDetailsView(
        state,
        onBackOrExit,
        onChange,
        onSearch,
        onSubmit,
        goToNextScreen,
        onChangeBtnClick,
    )
}

@Composable
fun BankDetailsView(
    state: BankDetailsViewState,
    onBack: () -> Unit,
    onChange: (Field, String) -> Unit,
    onSearch: (InputField, String) -> Unit,
    onSubmit: () -> Unit,
    goToNextScreen: () -> Unit,
    onChangeBtnClick: () -> Unit,
) {
    // Remembered so that queued snackbars survive recomposition. A new host on each pass would
    // drop them.
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered so that the bottom sheet keeps its open state and content across recompositions.
    val wrapper = remember { BottomSheetWrapper() }
    val bottomSheetHandler = wrapper.handler()
    
    // Sends the system back gesture to the same onBack as the screen, which from
    // BankDetailsAdapter is onBackOrExit.
    BackHandler(onBack = onBack)
    
    // Keyed on upsertedAccount, so navigation runs once per new account value. Recomposing with
    // the same account does not navigate again, and a null value does nothing.
    LaunchedEffect(state.upsertedAccount) {
        if (state.upsertedAccount != null) goToNextScreen()
    }
    
    wrapper.Wrapper(bottomSheetHandler.state, bottomSheetHandler.content.value) {
        Scaffold(
            snackbarHost = { BankDetailsViewSnackbar(snackbarHostState) },
            backgroundColor = ComposeColors.background(LocalContext.current),
        ) { padding ->
            BankDetailsViewContent(
                padding = padding,
                onBack = onBack,
                state = state,
                snackbarHostState = snackbarHostState,
                bottomSheetHandler = bottomSheetHandler,
                onSearch = onSearch,
                onChange = onChange,
                onChangeBtnClick = onChangeBtnClick,
                onSubmit = onSubmit
            )
        }
    }
}

/**
 * Read-only summary of a saved account with a button to switch to editing.
 */
@Composable
internal fun ExistingBankDetailsView(
    modifier: Modifier = Modifier,
    accountFields: List<OutputField>,
    onChangeTap: () -> Unit,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            SectionTitle(
                modifier = Modifier
                    .padding(top = 8.dp),
                title = stringResource(id = R.string.rrm_recipient_bank_details)
            )
            // The weighted spacer takes the leftover width, which pushes the change button to the
            // far end of the row.
            Spacer(Modifier.weight(1f))
            // Zero horizontal padding keeps the button label flush with the end of the row.
            RRTextButton(Modifier, onChangeTap, stringResource(R.string.rrm_change), horizontalPadding = 0.dp)
        }
        // Only Text fields are listed and Dropdown fields are skipped. In the existing-account
        // preview, the BANK dropdown is hidden while the BANK_NAME text is shown.
        accountFields.forEach { accountField ->
            if (accountField is OutputField.Text)
                TextDetailField(
                    name = accountField.name,
                    value = accountField.value
                )
        }
        
    }
}

@Composable
@Preview
private fun PreviewRecipientCreateView() {
    // Preview mode is set before any state is built or drawn.
    RrComposePreviewSetter.setInPreviewMode(true)
    
    // New-account form: a required 22-character text field, a required dropdown with no options,
    // and a hidden optional dropdown with two options. existingAccount is null, so the form is
    // shown instead of the saved details.
    val state =  BankDetailsViewState(
        isInEditionMode = false,
        fields = listOf(
            Field(InputField.Text(
                key = "TEXT",
                field = "BANK_ACCOUNT_NUMBER",
                name = "CBU",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                message = "CBU",
                minLength = 22,
                maxLength = 22,
            )),
            Field(InputField.Dropdown(
                key = "DROPDOWN",
                field = "BANK",
                name = "Bank Name",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                message = "Bank name"
            )),
            Field(InputField.Dropdown(
                key = "DROPDOWN",
                field = "BANK_ACCOUNT_TYPE",
                name = "Type of account",
                required = false,
                visibility = InputField.Visibility.HIDE_AND_OPTIONAL,
                message = "Type of account",
                options = listOf(
                    Option("C", "Checking"),
                    Option("P", "Savings")
                )
            )),
        ),
        existingAccount = null
    )
    
    BankDetailsView(
        state,
        onBack = {},
        onChange = {_,_->},
        onSearch = {_,_->},
        onSubmit = {},
        goToNextScreen = {},
        onChangeBtnClick = {}
    )
}
@Composable
@Preview
private fun PreviewRecipientExistingView() {
    RrComposePreviewSetter.setInPreviewMode(true)
    
    // Both existingAccount and savedAccount hold the same three fields. Only the two Text entries
    // would be listed as details.
    val state =  BankDetailsViewState(
        isInEditionMode = false,
        existingAccount = RecipientAccount(
            fields = listOf(
                OutputField.Dropdown(
                    name = "BANK",
                    description = "Bank Name",
                    value = "ARG38"
                ),
                OutputField.Text(
                    name = "BANK_NAME",
                    description = "Bank name",
                    value = "BANCO TEST SA"
                ),
                OutputField.Text(
                    name = "BANK_ACCOUNT_NUMBER",
                    description = "CBU",
                    value = "******************1234"
                )
            )
        ),
        savedAccount = RecipientAccount(
            fields = listOf(
                OutputField.Dropdown(
                    name = "BANK",
                    description = "Bank Name",
                    value = "ARG38"
                ),
                OutputField.Text(
                    name = "BANK_NAME",
                    description = "Bank name",
                    value = "BANCO TEST SA"
                ),
                OutputField.Text(
                    name = "BANK_ACCOUNT_NUMBER",
                    description = "CBU",
                    value = "******************1234"
                )
            )
        )
    )
    
    BankDetailsView(
        state,
        onBack = {},
        onChange = {_,_->},
        onSearch = {_,_->},
        onSubmit = {},
        goToNextScreen = {},
        onChangeBtnClick = {}
    )
}
