/*
 * Renders a recipient's profile screen in Compose. An adapter collects the view model's state flow
 * and passes each snapshot to a view that keeps only local UI state: two dialog flags, a
 * bottom-sheet state, a coroutine scope and a scaffold state. The view places a snackbar for
 * errors, two delete confirmation dialogs and an account detail sheet over the screen, and hands
 * the screen's content builder to that sheet. Deletions and navigation are not carried out here;
 * they go out through the callbacks. A header composable for name, delete button and optional
 * identity rows is also defined, with a preview that renders the view from a mock recipient.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.components.modals.ConfirmationModal
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar

import kotlinx.coroutines.launch

/**
 * Bridges the view model to the view: it subscribes to vm.state and forwards every callback
 * unchanged, so the view never touches the view model directly.
 */
@Composable
internal fun RecipientProfileAdapter(
    vm: RecipientsProfileViewModel,
    onBack: () -> Unit,
    onDeleteRecipient: () -> Unit,
    onDeleteRecipientAccount: () -> Unit,
    selectAccount: (RecipientAccount) -> Unit,
    navigateToRecipientTransfer: (RecipientAccount) -> Unit,
    navigateToNewTransfer: () -> Unit,
) {
    // collectAsState turns the flow into Compose state; reading delegate.value below makes each
    // new emission recompose the view with the latest snapshot.
    val delegate = vm.state.collectAsState()

    RecipientProfileView(
        state = delegate.value,
        onBack = onBack,
        onDeleteRecipient = onDeleteRecipient,
        onDeleteRecipientAccount = onDeleteRecipientAccount,
        selectAccount = selectAccount,
        navigateToRecipientTransfer = navigateToRecipientTransfer,
        navigateToNewTransfer = navigateToNewTransfer,
    )
}

/**
 * All displayed data comes from state. Dialog visibility is held with remember, so it survives
 * recomposition but resets when this composable leaves the composition.
 */
@Composable
fun RecipientProfileView(
    state: RecipientsProfileViewState,
    onBack: () -> Unit,
    onDeleteRecipient: () -> Unit,
    onDeleteRecipientAccount: () -> Unit,
    selectAccount: (RecipientAccount) -> Unit,
    navigateToRecipientTransfer: (RecipientAccount) -> Unit,
    navigateToNewTransfer: () -> Unit,
) {
    val snackbarState = rememberScaffoldState()
    // The sheet starts hidden. This one state object is passed both to RecipientDetailSheet and to
    // the content builder, and the account-delete confirmation hides it, so they all control the
    // same sheet.
    val accountDetailsSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
        )
    // Needed because hiding the sheet is a suspending call and cannot run directly inside a click
    // handler.
    val coroutineScope = rememberCoroutineScope()
    // These flags alone decide whether each confirmation dialog is composed. The header delete
    // action sets the first, and the sheet's delete-account action sets the second.
    var isRecipientActionsDialogShown by remember { mutableStateOf(false) }
    var isAccountActionsDialogShown by remember { mutableStateOf(false) }

    // The scaffold state supplies the snackbarHostState that the error effect below uses to show
    // messages.
    Scaffold(
        scaffoldState = snackbarState,
        snackbarHost = {
            SnackbarHost(it) { data ->
                Snackbar(
                    snackbarData = data,
                    modifier = Modifier
                        .padding(PaddingValues(16.dp)),
                )
            }
        },
        backgroundColor = ComposeColors.background(LocalContext.current),
    ) { scaffoldPadding ->

        LaunchedEffect(state.error) {
            // This re-runs only when state.error changes. An error equal to the previous one shows
            // no second snackbar.
            state.error?.let {
                // showSnackbar suspends until the message is dismissed. If state.error changes in
                // the meantime, the effect is cancelled and restarted with the new message.
                snackbarState.snackbarHostState.showSnackbar(it)
            }
        }

        // On confirm, onDeleteRecipient runs before the flag is cleared. The name can be null
        // before a recipient is loaded, and the modal then formats an empty string.
        if (isRecipientActionsDialogShown) {
            DeleteRecipientConfirmationModal(
                onDismiss = {
                    isRecipientActionsDialogShown = false
                },
                onConfirm = {
                    onDeleteRecipient()
                    isRecipientActionsDialogShown = false
                },
                fullLegalName = state.recipient?.fullLegalName,
            )
        }

        // Unlike the recipient dialog, confirming here runs in a coroutine. The callback runs, the
        // dialog is removed, and then hide() suspends while the sheet animates closed.
        if (isAccountActionsDialogShown) {
            ConfirmationModal(
                onDismiss = {
                    isAccountActionsDialogShown = false
                },
                onConfirm = {
                    coroutineScope.launch {
                        onDeleteRecipientAccount()
                        isAccountActionsDialogShown = false
                        accountDetailsSheetState.hide()
                    }
                },
                confirmationText = stringResource(id = R.string.rrm_are_you_sure_confirmation),
            ) {
                // Missing fields become empty strings so the message still formats. For example,
                // name "Checking", currency "USD" and number "1234" give "Checking USD 1234". With
                // no selected account the argument is two spaces.
                val name = state.selectedAccount?.name ?: ""
                val currency = state.selectedAccount?.dstCurrencyIso3Code ?: ""
                val accountNumber = state.selectedAccount?.accountNumber ?: ""

                RRText(
                    text =
                        stringResource(
                            R.string.rrm_permanently_delete_recipient_account_number,
                            "$name $currency $accountNumber",
                        ),
                )
            }
        }

        // Starting a transfer only navigates when an account is selected; otherwise the click does
        // nothing.
        RecipientDetailSheet(
            recipientAccount = state.selectedAccount,
            state = accountDetailsSheetState,
            onDeleteAccount = { isAccountActionsDialogShown = true },
            onStartTransfer = {
                state.selectedAccount?.let { navigateToRecipientTransfer(it) }
            },
        ) {
            // Builds the main screen inside the sheet's layout. It gets the scaffold padding, plus
            // the same scope and sheet state, so the content can drive the sheet that the dialogs
            // also use.
            recipientDetailSheetContent(
                scaffoldPadding = scaffoldPadding,
                state = state,
                onBack = onBack,
                onDeleteClick = { isRecipientActionsDialogShown = true },
                selectAccount = selectAccount,
                coroutineScope = coroutineScope,
                accountDetailsSheetState = accountDetailsSheetState,
                navigateToNewTransfer = navigateToNewTransfer,
            )
        }
    }
}

/**
 * Wraps ConfirmationModal with the shared "are you sure" button text and a bold message built from
 * the recipient's name. A null name is shown as an empty string.
 */
@Composable
internal fun DeleteRecipientConfirmationModal(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    fullLegalName: String?,
) {
    ConfirmationModal(
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        confirmationText = stringResource(id = R.string.rrm_are_you_sure_confirmation),
        content = {
            RRText(
                text = stringResource(R.string.rrm_permanently_delete_name_recipient, fullLegalName.orEmpty()),
                isBold = true,
            )
        },
    )
}


/**
 * Draws the top bar, a title row and up to three label/value rows. Each row appears only when its
 * value is non-null, and the phone row also needs a non-blank value.
 */
@Composable
internal fun RecipientProfileHeader(
    firstName: String?,
    lastName: String?,
    fullLegalName: String?,
    phoneNumber: String?,
    onBack: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .background(ComposeColors.foreground(LocalContext.current)),
    ) {
        TopBar(onBack = onBack)

        // The 68dp height is set before the bottom padding, so the 16dp padding sits inside it and
        // leaves 52dp for the name and button.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(68.dp)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the name all the width the icon button leaves. A long name is cut to
            // one ellipsized line.
            RRText(
                text = fullLegalName.orEmpty(),
                modifier = Modifier.weight(weight = 1f),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 36.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Aligning to the top keeps the button at the row's top edge instead of centring it.
            // The test tag lets UI tests find it as "DeleteButton".
            IconButton(
                onClick = onDelete,
                modifier =
                    Modifier
                        .align(Alignment.Top)
                        .testTag("DeleteButton"),
            ) {
                Icon(
                    imageVector = Icons.Filled.Delete,
                    tint = ComposeColors.danger(LocalContext.current),
                    contentDescription = stringResource(id = R.string.rrm_delete),
                )
            }
        }

        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each value row puts the bold label at the start. A weighted inner row with End
            // arrangement pushes the value to the right edge, 8dp after the label. Only this row
            // adds 4dp of vertical padding.
            if (firstName != null) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RRText(
                        text = stringResource(id = R.string.rrm_personal_information_legal_first_name),
                        isBold = true,
                        textAlign = TextAlign.End,
                    )

                    Row(
                        modifier =
                            Modifier
                                .weight(1f)
                                .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        RRText(
                            text = firstName,
                            maxLines = 1,
                        )
                    }
                }
            }

            // An empty last name still shows this row, with the label and a blank value; only null
            // hides it.
            if (lastName != null) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RRText(
                        text = stringResource(id = R.string.rrm_legal_last_names),
                        isBold = true,
                        textAlign = TextAlign.End,
                    )

                    Row(
                        modifier =
                            Modifier
                                .weight(1f)
                                .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        RRText(
                            text = lastName,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }

            if (phoneNumber != null) {
                // Unlike the name rows, "" or "   " also hides the phone row.
                if (phoneNumber.isNotBlank()) {
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RRText(
                            text = stringResource(id = R.string.rrm_phone_number),
                            isBold = true,
                            fontSize = 16.sp,
                        )

                        Row(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .padding(start = 8.dp),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top,
                        ) {
                            RRText(
                                text = phoneNumber,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview on a black background. Preview mode is switched on before anything is composed.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
internal fun PreviewRecipientProfileLayout() {
    RrComposePreviewSetter.setInPreviewMode(true)

    val recipient = Recipient.mock("Sample", "Person")
    // This state has no selected account and no error, so no snackbar shows and both dialogs stay
    // hidden, because their flags start false.
    val state =
        RecipientsProfileViewState(
            isLoading = false,
            recipient = recipient,
        )

    MaterialTheme {
        RecipientProfileView(
            state = state,
            onBack = {},
            onDeleteRecipient = {},
            onDeleteRecipientAccount = {},
            selectAccount = { },
            navigateToRecipientTransfer = {},
            navigateToNewTransfer = {},
        )
    }
}
