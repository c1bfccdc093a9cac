/*
 * Builds the Compose screen where the user picks who to send money to. An adapter collects the
 * view model's state flow and hands it, along with the caller's callbacks, to a stateless view.
 * The view stacks a top bar, a heading with a tappable "add new" sentence, a search field, a list
 * area that takes the remaining height, and a bottom add button. The loading flag switches between
 * a spinner and the search plus list, and each change of the error text shows it in a snackbar.
 * Two previews render the view with default state and with mocked recipients.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsList
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsSearch
import com.calvovio.readyremit.sdk.new_arch.features.recipients.AddRecipientsButton
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewState
import com.calvovio.readyremit.sdk.new_arch.ui.Loading
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar

/**
 * Connects the [RecipientsViewModel] state to [ChooseRecipientView].
 */
@Composable
internal fun ChooseRecipientAdapter(
    vm: RecipientsViewModel,
    onSelectRecipient: (Recipient) -> Unit,
    onSearch: (String) -> Unit,
    onAddNewRecipient: () -> Unit,
    onBack: () -> Unit
) {
    // collectAsState recomposes this adapter each time the view model's state flow emits, so the
    // view always gets the latest state.
    val state by vm.state.collectAsState()

    // The arguments are passed by position in the view's parameter order, and onAddNewRecipient
    // and onBack are both () -> Unit, so swapping them would still compile but wire the wrong
    // actions.
    ChooseRecipientView(
        onSelectRecipient,
        onSearch,
        onAddNewRecipient,
        onBack,
        state
    )
}

/**
 * Root Composable for the "Choose Recipient" screen.
 * Displays a list of recipients and allows the user to search, select or add a recipient.
 *
 * @param onSelectRecipient Callback for when a recipient is chosen.
 * @param onSearch Callback for when the search text changes.
 * @param onAddNewRecipient Callback for when the user wants to add a new recipient.
 * @param onBack Callback for leaving the screen.
 * @param state Current view state of the screen.
 */
@Composable
fun ChooseRecipientView(
    onSelectRecipient: (Recipient) -> Unit,
    onSearch: (String) -> Unit,
    onAddNewRecipient: () -> Unit,
    onBack: () -> Unit,
    state: RecipientsViewState
) {
    // Remembered so the same snackbar host state survives recompositions and the effect below can
    // post into it.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
        backgroundColor = ComposeColors.background(LocalContext.current)
    ) {
        // padding(it) applies the Scaffold's content padding so the content does not sit under the
        // scaffold's own slots.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {
            TopBar(onBack = { onBack() })

            // Shows the error, if any, whenever it changes
            LaunchedEffect(state.error) {
                // The effect is keyed on the error text. It reruns only when that value changes,
                // so the same message emitted twice in a row is shown once. A new key cancels the
                // coroutine still suspended in showSnackbar for the previous message.
                state.error?.let { error ->
                    scaffoldState.snackbarHostState.showSnackbar(error)
                }
            }

            Column(
                modifier = Modifier
                    .background(ComposeColors.foreground(LocalContext.current))
                    .padding(top = 16.dp, bottom = 16.dp, start = 16.dp, end = 16.dp)
            ) {
                RRText(
                    text = stringResource(R.string.rrm_who_are_you_sending_money_to),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 28.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 36.sp
                )
                AddNewText(onAddNewRecipient)
                // While recipients load, the search field is hidden. Its third argument is true
                // when the filtered list is empty.
                if (!state.isLoadingRecipients) {
                    RecipientsSearch(
                        state.searchString,
                        onSearch,
                        state.filteredRecipients.isEmpty()
                    )
                }
            }

            // weight(1f) gives this column all height left after the header and the button, which
            // keeps the add button pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(ComposeColors.foreground(LocalContext.current))
            ) {
                // The spinner replaces the list while loading; otherwise only filteredRecipients
                // are listed and each row reports its recipient through onSelectRecipient.
                if (state.isLoadingRecipients)
                    Loading()
                else
                    RecipientsList(state.filteredRecipients, onSelectRecipient)
            }

            // This button is always shown, even while loading, and calls the same callback as the
            // tappable sentence in AddNewText.
            AddRecipientsButton(
                onAddNewRecipient,
                false,
                stringResource(R.string.rrm_add_new_recipient)
            )
        }
    }
}

/**
 * Builds a sentence whose first part is plain secondary-colored text and whose second part is
 * bold, primary-colored and tappable; only taps on the second part start adding a recipient.
 */
@Composable
private fun AddNewText(
    onAddNewRecipient: () -> Unit
) {
    val textSecondary = ComposeColors.textSecondary(LocalContext.current)
    val primary = ComposeColors.primary(LocalContext.current)
    // The trailing space separates the plain part from the styled part, and partTwo joins its two
    // resources with a space.
    val partOne = stringResource(R.string.rrm_home_send_transfer_to_recipient) + " "
    val partTwo = stringResource(R.string.rrm_home_send_transfer_to_recipient2) + " " +
        stringResource(R.string.rrm_home_send_transfer_to_recipient3)

    val annotatedString = buildAnnotatedString {
        withStyle(ParagraphStyle(lineHeight = 22.sp)) {
            withStyle(SpanStyle(color = textSecondary, fontSize = 16.sp)) {
                append(partOne)
            }
            withStyle(SpanStyle(color = primary, fontSize = 16.sp, fontWeight = FontWeight(700))) {
                // Marks the clickable part of the text
                pushStringAnnotation(partTwo, partTwo)
                append(partTwo)
            }
        }
    }

    // Each tap yields a character offset. getStringAnnotations(offset, offset) returns only
    // annotations covering that character, so for example a tap at offset 2 falls inside partOne,
    // finds no annotation, and does nothing.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(vertical = 16.dp),
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let {
                onAddNewRecipient()
            }
        }
    )
}

@Preview
@Composable
fun PreviewChooseRecipientViewEmpty() {
    // Preview mode is set before the view is composed, so it is in effect while the view renders.
    RrComposePreviewSetter.setInPreviewMode(true)
    // Renders the screen with a default RecipientsViewState and no-op callbacks.
    ChooseRecipientView(
        onSelectRecipient = {},
        onSearch = {},
        onAddNewRecipient = {},
        onBack = { },
        state = RecipientsViewState()
    )
}

/**
 * Suppresses spell-check warnings for the mock names and country codes below.
 */
@Suppress("SpellCheckingInspection")
@Preview
@Composable
fun PreviewChooseRecipientViewRecipients() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // Mocks two recipients, one with three accounts in different countries and one with a single
    // account, to preview the list with several rows.
    ChooseRecipientView(
        onSelectRecipient = {},
        onSearch = {},
        onAddNewRecipient = {},
        onBack = { },
        state = RecipientsViewState(
            recipients = listOf(
                Recipient.mock(
                    "Maria",
                    "Example",
                    listOf(
                        RecipientAccount(dstCountryIso3Code = "bra"),
                        RecipientAccount(dstCountryIso3Code = "mex"),
                        RecipientAccount(dstCountryIso3Code = "can")
                    )
                ),
                Recipient.mock(
                    "Sam",
                    "Sample",
                    listOf(RecipientAccount(dstCountryIso3Code = "jpn"))
                )
            )
        )
    )
}
