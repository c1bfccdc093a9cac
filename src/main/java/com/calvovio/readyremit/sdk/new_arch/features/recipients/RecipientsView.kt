/*
 * Builds the recipients screen in Compose. RecipientsAdapter collects the RecipientsViewModel
 * state with the lifecycle and passes loaded data and the accepted-policies signal up through
 * effects. It hands everything else to RecipientsView. RecipientsView lays out the top bar, title,
 * search, list and add button inside a bottom sheet wrapper and a scaffold whose snackbar shows
 * state errors. Policy acceptance arrives as a parameter, not from the view state. It gates both
 * selecting and adding a recipient through one shared showPolicies lambda.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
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
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails
import com.calvovio.readyremit.sdk.new_arch.features.home.SdkPoliciesSheet
import com.calvovio.readyremit.sdk.new_arch.ui.Loading
import com.calvovio.readyremit.sdk.new_arch.ui.RRPrimaryButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRSearch
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import kotlinx.coroutines.delay

/**
 * Connects the [RecipientsViewModel] state to [RecipientsView], hands the loaded recipients and
 * sender details to [onData], and reports accepted policies through [onPoliciesAccepted].
 */
@Composable
internal fun RecipientsAdapter(
    vm: RecipientsViewModel,
    onData: (List<Recipient>, SenderDetails) -> Unit,
    onBack: () -> Unit,
    onSelectRecipient: (Recipient) -> Unit,
    onAddNewRecipient: () -> Unit,
    hasAcceptedAllPolicies: Boolean,
    onAcceptAllPolicies: () -> Unit,
    onPolicyLinkClick: (String, String) -> Unit,
    onPoliciesAccepted: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state that changes in the
    // background is seen as its latest value on return.
    val state by vm.state.collectAsStateWithLifecycle()

    // The effect restarts whenever the loading flag, the recipient list or the sender details
    // change, so onData can fire more than once. Nothing is sent while sender details are null,
    // even after loading ends.
    LaunchedEffect(state.isLoading, state.recipients, state.senderDetails) {
        // The value is copied into a local so the null check smart-casts; a delegated state
        // property cannot be smart-cast.
        val senderDetails = state.senderDetails
        if (!state.isLoading && senderDetails != null) {
            onData(state.recipients, senderDetails)
        }
    }

    // onPoliciesAccepted runs each time the flag changes to true. A change back to false does
    // nothing.
    LaunchedEffect(state.policiesAccepted) {
        if (state.policiesAccepted) {
            onPoliciesAccepted()
        }
    }

    RecipientsView(
        state = state,
        onBack = onBack,
        onSelectRecipient = onSelectRecipient,
        onSearch = vm::setSearchString,
        onAddNewRecipient = onAddNewRecipient,
        hasAcceptedAllPolicies = hasAcceptedAllPolicies,
        onAcceptAllPolicies = onAcceptAllPolicies,
        onPolicyLinkClick = onPolicyLinkClick
    )
}

/**
 * The recipients list with its search field and the add button. While policies are not accepted,
 * the policies sheet opens, and taps on a recipient or on add open it again instead of navigating.
 */
@Composable
fun RecipientsView(
    state: RecipientsViewState,
    onBack: () -> Unit,
    onSelectRecipient: (Recipient) -> Unit,
    onSearch: (String) -> Unit,
    onAddNewRecipient: () -> Unit,
    hasAcceptedAllPolicies: Boolean,
    onAcceptAllPolicies: () -> Unit,
    onPolicyLinkClick: (String, String) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // remember keeps one wrapper across recompositions, so the sheet's state and content survive
    // redraws.
    val bottomSheet = remember { BottomSheetWrapper() }
    val bottomSheetHandler = bottomSheet.handler()
    // The lambda is rebuilt on every recomposition. It swaps the sheet content for the policies
    // sheet and then shows it. Continue dismisses the sheet before reporting acceptance.
    val showPolicies = {
        bottomSheetHandler.content.value = {
            SdkPoliciesSheet(
                onLinkClicked = onPolicyLinkClick,
                onContinueClicked = {
                    bottomSheetHandler.dismiss()
                    onAcceptAllPolicies()
                }
            )
        }
        bottomSheetHandler.show()
    }

    // The effect restarts when the flag changes. If policies become accepted during the 400 ms
    // wait, the coroutine is cancelled and the sheet does not open.
    LaunchedEffect(hasAcceptedAllPolicies) {
        if (!hasAcceptedAllPolicies) {
            delay(400)
            showPolicies()
        }
    }

    // showSnackbar suspends until the snackbar is dismissed, and a new error value cancels it and
    // shows the new message. The same message set twice in a row does not restart the effect.
    LaunchedEffect(state.error) {
        state.error?.let { scaffoldState.snackbarHostState.showSnackbar(it) }
    }

    bottomSheet.Wrapper(bottomSheetHandler.state, bottomSheetHandler.content.value) {
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { SnackbarHost(it) },
            backgroundColor = ComposeColors.background(LocalContext.current)
        ) {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
            ) {
                TopBar(onBack = { onBack() })

                Column(
                    modifier = Modifier
                        .background(ComposeColors.foreground(LocalContext.current))
                        .padding(16.dp)
                ) {
                    RRText(
                        text = stringResource(R.string.rrm_recipients_list_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        fontSize = 28.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 36.sp
                    )
                    // The search field and its no-results note stay hidden while recipients load.
                    if (!state.isLoadingRecipients) {
                        RecipientsSearch(
                            state.searchString,
                            onSearch,
                            state.filteredRecipients.isEmpty()
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .background(ComposeColors.foreground(LocalContext.current))
                ) {
                    // The list shows filteredRecipients, so the search narrows which recipients
                    // can be tapped.
                    if (state.isLoadingRecipients)
                        Loading()
                    else
                        RecipientsList(state.filteredRecipients) { recipient ->
                            if (hasAcceptedAllPolicies) onSelectRecipient(recipient) else showPolicies()
                        }
                }

                // false is passed for isDisabled, so the add button stays enabled and only the
                // policy check decides what a tap does.
                AddRecipientsButton(
                    { if (hasAcceptedAllPolicies) onAddNewRecipient() else showPolicies() },
                    false,
                    stringResource(R.string.rrm_add_new_recipient)
                )
            }
        }
    }
}

/**
 * The search field over the recipients list; below it, a note when the search matches no one.
 */
@Composable
fun RecipientsSearch(
    searchString: String,
    onSearch: (String) -> Unit,
    noResults: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        RRSearch(
            query = searchString,
            onQueryChange = onSearch,
            modifier = Modifier.fillMaxWidth()
        )
        // noResults comes from an empty filtered list, so the note also shows with an empty query
        // when there are no recipients at all.
        if (noResults) {
            RRText(
                text = stringResource(R.string.rrm_no_results_found),
                modifier = Modifier.padding(top = 24.dp)
            )
        }
    }
}

/**
 * The full-width button under the recipients list that starts adding a recipient.
 */
@Composable
fun AddRecipientsButton(
    onClick: () -> Unit,
    isDisabled: Boolean,
    text: String
) {
    RRPrimaryButton(
        modifier = Modifier.padding(16.dp),
        text = text,
        enabled = !isDisabled,
        action = onClick
    )
}
