/*
 * Renders the screen for picking which of a recipient's saved accounts receives a transfer.
 * ChooseRecipientAccountAdapter collects the view model's state and passes each snapshot to
 * ChooseRecipientAccountView. The view holds no state of its own except a snackbar host and a flag
 * for the delete modal. It shows a profile header, then either a loading indicator or the account
 * lists with a button for adding a new delivery method. User actions leave only through the
 * callbacks: back, delete after confirmation, and account selection, where null means adding a new
 * method.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.decapitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientAccountButton
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientAccountList
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.DeleteRecipientConfirmationModal
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientProfileHeader
import com.calvovio.readyremit.sdk.new_arch.ui.ErrorMessageSnackBar
import com.calvovio.readyremit.sdk.new_arch.ui.Loading
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

@Composable
internal fun ChooseRecipientAccountAdapter(
    vm: ChooseRecipientAccountViewModel,
    onBack: () -> Unit,
    onDeleteRecipient: () -> Unit,
    onSelectAccount: (RecipientAccount?) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading value here makes the adapter recompose on each new state.
    val state = vm.state.collectAsStateWithLifecycle().value
    ChooseRecipientAccountView(
        state = state,
        onBack = onBack,
        onDeleteRecipient = onDeleteRecipient,
        onSelectAccount = onSelectAccount,
    )
}

@Composable
fun ChooseRecipientAccountView(
    state: ChooseRecipientAccountViewState,
    onBack: () -> Unit,
    onDeleteRecipient: () -> Unit,
    onSelectAccount: (RecipientAccount?) -> Unit,
) {
    // remember keeps the snackbar host and the modal flag across recompositions, but both are
    // recreated if the view leaves composition.
    val snackbarHostState = remember { SnackbarHostState() }
    val isDeleteConfirmationModalOpen = remember { mutableStateOf(false) }
    Scaffold(
        snackbarHost = { ErrorMessageSnackBar(snackbarHostState) },
        backgroundColor = ComposeColors.background(LocalContext.current)
    ) {
        // The modal is composed only while the flag is true. Confirm clears the flag before
        // calling onDeleteRecipient, so the modal closes whether or not the caller navigates away.
        if (isDeleteConfirmationModalOpen.value) {
            DeleteRecipientConfirmationModal(
                onDismiss = {
                    isDeleteConfirmationModalOpen.value = false
                },
                onConfirm = {
                    isDeleteConfirmationModalOpen.value = false
                    onDeleteRecipient()
                },
                fullLegalName = state.recipient?.fullLegalName
            )
        }

        // The effect is keyed on the error value. It restarts only when the value changes, so the
        // same message arriving twice in a row is shown once, and a new error cancels the
        // suspended showSnackbar of the previous one.
        LaunchedEffect(state.error) {
            state.error?.let { snackbarHostState.showSnackbar(it) }
        }

        // padding(it) applies the Scaffold's content padding so the content is not drawn under the
        // scaffold's slots.
        Column(
            Modifier
                .fillMaxHeight()
                .padding(it)
        ) {
            Column(
                Modifier
                    .background(ComposeColors.foreground(LocalContext.current))
            ) {
                // The recipient may still be null, for example before it loads, so every header
                // field is passed through a safe call and can be null.
                RecipientProfileHeader(
                    firstName = state.recipient?.firstName,
                    lastName = state.recipient?.fullLastName,
                    fullLegalName = state.recipient?.fullLegalName,
                    phoneNumber = state.recipient?.phoneNumber,
                    onBack = { onBack() },
                    onDelete = { isDeleteConfirmationModalOpen.value = true }
                )
            }
            // While loading, neither the account lists nor the add button are composed, so nothing
            // can be selected.
            if (state.isLoading) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(top = 64.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Loading()
                }
            } else {
                Spacer(Modifier.padding(top = 16.dp))
                Column(
                    Modifier
                        .background(ComposeColors.foreground(LocalContext.current))
                        .verticalScroll(rememberScrollState())
                ) {
                    // A missing currency becomes an empty string, so the format argument is never
                    // null.
                    val recipientCurrency = state.destinationCurrency ?: ""
                    // The empty-list message depends on the transfer type. Only the bank and card
                    // types embed the currency. Any other or null type gives an empty message.
                    val noAccountsText = when (state.transferType) {
                        "BANK_ACCOUNT" -> stringResource(
                            R.string.rrm_recipient_no_saved_bank_accounts_android,
                            recipientCurrency
                        )

                        "PUSH_TO_CARD" -> stringResource(
                            R.string.rrm_recipient_no_saved_debit_cards_android,
                            recipientCurrency
                        )

                        "CASH_PICKUP" -> stringResource(R.string.rrm_recipient_no_saved_accounts)
                        else -> ""
                    }

                    RecipientAccountList(
                        accounts = state.matchingAccounts,
                        onSelect = { account -> onSelectAccount(account) },
                        noRecipientAccountsMessage = noAccountsText
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // For example, transferType "CASH_PICKUP" gives the readable name "cash
                        // pickup" inside the add-new title. A null type is passed as "" and maps
                        // to an empty name.
                        val title = LocalContext.current.getString(
                            R.string.rrm_add_a_new_delivery_method,
                            getTransferTypeReadableName(state.transferType ?: "")
                        )
                        RecipientAccountButton(
                            // No account selected means a new delivery method is added
                            { onSelectAccount(null) },
                            title,
                            "",
                            "",
                            true,
                            false
                        )
                    }
                    // Non-matching accounts are listed with a no-op onSelect so they cannot be
                    // chosen, and a note follows them. With none, a bottom spacer keeps the same
                    // end padding.
                    if (state.nonMatchingAccounts.isNotEmpty()) {
                        Column(
                            Modifier.fillMaxWidth()
                        ) {
                            RecipientAccountList(
                                state.nonMatchingAccounts,
                                true,
                                true,
                                onSelect = {}
                            )
                        }
                        Column(
                            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        ) {
                            RRText(
                                text = stringResource(R.string.rrm_delivery_method_disabled),
                                isSecondary = true,
                                fontSize = 12.sp,
                                lineHeight = 18.sp,
                            )
                        }
                    } else {
                        Spacer(modifier = Modifier.padding(bottom = 16.dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun getTransferTypeReadableName(
    transferType: String
): String {
    // The result of every branch is decapitalized with the current locale, so localized names lose
    // a leading capital, e.g. a "Debit card" string becomes "debit card". Other types are split on
    // underscores, rejoined with spaces and lowercased, so "CASH_PICKUP" becomes "cash pickup".
    return when (transferType) {
        "" -> ""
        "BANK_ACCOUNT" -> stringResource(R.string.rrm_bank_transfer)
        "PUSH_TO_CARD" -> stringResource(R.string.rrm_debit_card)
        else -> transferType.split('_').joinToString(" ").lowercase()
    }.decapitalize(Locale.current)
}
