/*
 * Draws a recipient's profile screen in Jetpack Compose. A header built from the recipient's name
 * and phone fields is always shown; below it comes either a scrollable account list with a
 * start-transfer button, or a centred progress spinner while the view state reports loading.
 * RecipientProfileBody holds every input as a constructor field and renders them when invoked as a
 * composable. recipientDetailSheetContent builds a new instance on each composition and calls it
 * at once. Picking an account first hands it to selectAccount and only then opens the bottom sheet
 * in the supplied coroutine scope, so the selection is passed on before the sheet starts to show.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Plain holder of the screen's inputs with no remembered state of its own; the wrapper below
 * creates a fresh instance on every composition, so nothing kept in its fields outlives a
 * recomposition.
 */
internal class RecipientProfileBody(
    private val padding: PaddingValues,
    private val state: RecipientsProfileViewState,
    private val onBack: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val selectAccount: (RecipientAccount) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val navigateToNewTransfer: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header sits outside the loading branch, so it is drawn in both states. When
            // state.recipient is null, each of the four fields arrives as null.
            RecipientProfileHeader(
                state.recipient?.firstName,
                state.recipient?.fullLastName,
                state.recipient?.fullLegalName,
                state.recipient?.phoneNumber,
                onBack,
                onDeleteClick,
            )
            // Loading decides between the content branch and the spinner branch.
            if (state.isLoading.not()) {
                // weight(1f) gives this row all the height left after the header and the button
                // row. The account list scrolls inside it, while the button row below stays in
                // place at the bottom.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // On selection the account is passed to selectAccount synchronously first.
                        // sheetState.show() is a suspending call, so it is launched in the
                        // caller's scope rather than run inside the click handler.
                        RecipientAccountList(
                            accounts = state.accounts,
                            onSelect = { account ->
                                selectAccount(account)
                                scope.launch { sheetState.show() }
                            },
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The "StartNewTransfer" tag lets UI tests locate this button; a click only
                    // forwards to navigateToNewTransfer.
                    RRButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("StartNewTransfer"),
                        onClick = navigateToNewTransfer,
                    ) {
                        Text(text = stringResource(R.string.rr_start_new_transfer))
                    }
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The spinner takes its colour from ComposeColors.primary using the current
                    // Android context, and carries the "Loading" tag that tests can match.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .width(64.dp)
                            .testTag("Loading")
                            .padding(
                                bottom = 32.dp,
                            ),
                        color = ComposeColors.primary(LocalContext.current),
                    )
                }
            }
        }
    }
}

/**
 * The profile screen drawn behind the account details sheet.
 */
@Composable
internal fun recipientDetailSheetContent(
    scaffoldPadding: PaddingValues,
    state: RecipientsProfileViewState,
    onBack: () -> Unit,
    onDeleteClick: () -> Unit,
    selectAccount: (RecipientAccount) -> Unit,
    coroutineScope: CoroutineScope,
    accountDetailsSheetState: ModalBottomSheetState,
    navigateToNewTransfer: () -> Unit,
) {
    // The trailing () uses the class's invoke operator, so the body is constructed and composed in
    // one expression, with the arguments passed in the same order as the constructor declares
    // them.
    RecipientProfileBody(
        scaffoldPadding,
        state,
        onBack,
        onDeleteClick,
        selectAccount,
        coroutineScope,
        accountDetailsSheetState,
        navigateToNewTransfer,
    )()
}
