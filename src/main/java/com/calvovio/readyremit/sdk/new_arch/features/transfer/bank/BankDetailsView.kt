/*
 * Renders the recipient bank details screen: one saved-account summary with a change link, or an
 * editable field form, followed in both cases by a continue button. BankDetailsAdapter reads the
 * view model's state flow and decides what back does, then passes everything down to the stateless
 * BankDetailsView. BankDetailsView hosts the bottom sheet wrapper, the scaffold with its error
 * snackbar, and the system back handler, and it moves on when an upserted account appears. User
 * input goes back up only through the callbacks, so the view model's state is the single source
 * for what is shown.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import com.calvovio.readyremit.sdk.new_arch.ui.ErrorMessageSnackBar
import com.calvovio.readyremit.sdk.new_arch.ui.Loading
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.RRTextButton
import com.calvovio.readyremit.sdk.new_arch.ui.SectionTitle
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import com.calvovio.readyremit.sdk.new_arch.ui.lastItemFillMaxSizeVerticalLayout

/**
 * Binds the view model to the stateless view; vm is only read for state, and every action goes
 * through the callbacks the caller supplies. The back rule also needs a non-empty field list: with
 * no fields, none{} is true but isNotEmpty is false, so back still calls onBack. When editing with
 * one required field still empty, back also calls onBack.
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
    // Collection pauses while the lifecycle is below STARTED; each new state recomposes this
    // function and rebuilds both lambdas, so onBackOrExit always checks the latest fields.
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
    // Tapping Change only switches into edition mode; the content checks isInEditionMode first, so
    // the form then replaces the saved summary.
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

/**
 * Stateless and public, so the previews can drive it with hand-built states; everything shown
 * comes from state and every action goes out through a callback.
 */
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
    // Both are remembered, so the snackbar queue and the bottom sheet wrapper survive
    // recomposition; handler() is asked for again on every composition from the same wrapper.
    val snackbarHostState = remember { SnackbarHostState() }
    val wrapper = remember { BottomSheetWrapper() }
    val bottomSheetHandler = wrapper.handler()
    
    // Sends the system back gesture to the same onBack that the top bar receives, so both paths
    // follow the adapter's edition-mode rule.
    BackHandler(onBack = onBack)
    
    // Keyed on upsertedAccount, the effect runs again only when that value changes, so each new
    // non-null account navigates once; a change back to null does nothing.
    LaunchedEffect(state.upsertedAccount) {
        if (state.upsertedAccount != null) goToNextScreen()
    }
    
    // The whole scaffold sits inside the wrapper, so a bottom sheet opened by a field component
    // covers the screen; the sheet state and its current content are read from the handler.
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
 * Passed to Scaffold as its snackbar host; messages that the content's error effect posts to
 * snackbarHostState are displayed through it.
 */
@Composable
private fun BankDetailsViewSnackbar(snackbarHostState: SnackbarHostState) {
    ErrorMessageSnackBar(snackbarHostState)
}

/**
 * Saved-account summary while not editing, else the form; the continue button is shown in both.
 */
@Composable
private fun BankDetailsViewContent(
    padding: PaddingValues,
    onBack: () -> Unit,
    state: BankDetailsViewState,
    snackbarHostState: SnackbarHostState,
    bottomSheetHandler: IBottomSheetHandler,
    onSearch: (InputField, String) -> Unit,
    onChange: (Field, String) -> Unit,
    onChangeBtnClick: () -> Unit,
    onSubmit: () -> Unit,
) {
    // Keyed on the error text: null or empty is ignored, and the same message twice in a row is
    // not shown again. A different message cancels the pending showSnackbar, which suspends until
    // it is dismissed, and starts a new one.
    LaunchedEffect(state.error) {
        if (!state.error.isNullOrEmpty()) snackbarHostState.showSnackbar(state.error)
    }
    LazyColumn(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize(),
        verticalArrangement = lastItemFillMaxSizeVerticalLayout(),
    ) {
        item { TopBar(onBack = onBack) }
        // The summary needs both conditions; a null account shows the form even outside edition
        // mode, as the create preview does. Inside this branch, state.account is smart-cast to
        // non-null.
        if (!state.isInEditionMode && state.account != null) {
            item { ExistingBankDetailsView(accountFields = state.account.fields, onChangeTap = onChangeBtnClick) }
        } else {
            item {
                SectionTitle(
                    modifier = Modifier.padding(16.dp),
                    title = stringResource(id = R.string.rrm_recipient_bank_details)
                )
            }
            // Items are keyed by position and keep the order of state.fields. onSearch receives
            // the field's InputField config with the query, while onChange receives the Field
            // wrapper with the new value.
            items(state.fields) { field ->
                Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    field.Component(
                        bottomSheetHandler = bottomSheetHandler,
                        onSearch = { onSearch(field.config, it) },
                        onChange = { onChange(field, it) }
                    )
                }
            }
        }
        // Added after either branch, so continue is offered both for a saved account and for the
        // form, and both call the same onSubmit.
        item {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While loading, the spinner is shown above the button and the button is disabled,
                // which blocks repeated submits until isLoading clears.
                if (state.isLoading) Loading()
                RRButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLoading,
                    onClick = onSubmit
                ) {
                    RRText(text = stringResource(R.string.rrm_continue))
                }
            }
        }
    }
}

/**
 * Read-only listing of a saved account: a header row with the title and a Change action, then one
 * detail row per text field.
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
            // The weighted spacer takes the free width in the row, so the Change button sits at
            // the end of the row.
            Spacer(Modifier.weight(1f))
            RRTextButton(Modifier, onChangeTap, stringResource(R.string.rrm_change), horizontalTouchPadding = 0.dp)
        }
        // Only OutputField.Text entries are listed; other kinds such as Dropdown are skipped. For
        // example, the existing-account preview's three fields give two rows, Bank name and CBU.
        accountFields.forEach { accountField ->
            if (accountField is OutputField.Text)
                TextDetailField(
                    label = accountField.name,
                    value = accountField.value
                )
        }
        
    }
}

@Composable
@Preview
private fun PreviewRecipientCreateView() {
    // Called first, so that preview mode is on before any composable below is composed.
    RrComposePreviewSetter.setInPreviewMode(true)
    
    // New-account form: a required 22-character text field, a required dropdown with no options,
    // and a hidden optional dropdown with two options. account is null, so the form is
    // shown instead of the saved details.
    val state =  BankDetailsViewState(
        isInEditionMode = false,
        fields = listOf(
            Field(InputField.Text(
                fieldType = "TEXT",
                fieldId = "BANK_ACCOUNT_NUMBER",
                name = "CBU",
                isRequired = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "CBU",
                minLength = 22,
                maxLength = 22,
            )),
            Field(InputField.Dropdown(
                fieldType = "DROPDOWN",
                fieldId = "BANK",
                name = "Bank Name",
                isRequired = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                placeholderText = "Bank name"
            )),
            Field(InputField.Dropdown(
                fieldType = "DROPDOWN",
                fieldId = "BANK_ACCOUNT_TYPE",
                name = "Type of account",
                isRequired = false,
                visibility = InputField.Visibility.HIDE_AND_OPTIONAL,
                placeholderText = "Type of account",
                options = listOf(
                    Option("C", "Checking"),
                    Option("P", "Savings")
                )
            )),
        ),
        account = null
    )
    
    // With account null, the form branch is used even though isInEditionMode is false, and it
    // lists the three fields in order.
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
/**
 * Saved-account preview: account is set and not editing, so the summary shows; because
 * upsertedAccount is non-null, the navigation effect calls goToNextScreen at once, which is a
 * no-op here.
 */
@Composable
@Preview
private fun PreviewRecipientExistingView() {
    RrComposePreviewSetter.setInPreviewMode(true)
    
    // Both account and upsertedAccount hold the same three fields. Only the two Text entries
    // would be listed as details.
    val state =  BankDetailsViewState(
        isInEditionMode = false,
        account = RecipientAccount(
            fields = listOf(
                OutputField.Dropdown(
                    id = "BANK",
                    name = "Bank Name",
                    value = "ARG38"
                ),
                OutputField.Text(
                    id = "BANK_NAME",
                    name = "Bank name",
                    value = "BANCO TEST SA"
                ),
                OutputField.Text(
                    id = "BANK_ACCOUNT_NUMBER",
                    name = "CBU",
                    value = "******************1234"
                )
            )
        ),
        upsertedAccount = RecipientAccount(
            fields = listOf(
                OutputField.Dropdown(
                    id = "BANK",
                    name = "Bank Name",
                    value = "ARG38"
                ),
                OutputField.Text(
                    id = "BANK_NAME",
                    name = "Bank name",
                    value = "BANCO TEST SA"
                ),
                OutputField.Text(
                    id = "BANK_ACCOUNT_NUMBER",
                    name = "CBU",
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
