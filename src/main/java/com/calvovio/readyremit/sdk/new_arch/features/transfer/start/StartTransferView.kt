/*
 * Renders the start-transfer screen. A stateful entry point collects the view model's state with
 * lifecycle awareness, tells the caller when policies are accepted, and passes state and callbacks
 * to a stateless view. The stateless view owns one bottom sheet, which shows the policy-acceptance
 * content while policies are pending and no error is present. Back presses close that sheet before
 * they leave the screen. The main content sits inside both the sheet wrapper and a modal view, and
 * both read the same sheet state and content slot.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.new_arch.business.model.QuoteByMethod
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.StartTransferModalView
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import kotlinx.coroutines.delay

@Composable
internal fun StartTransferPage(
    viewModel: StartTransferViewModel,
    onCountrySelected: (Country) -> Unit,
    onClickBack: () -> Unit,
    onUserFillSend: (amount: String) -> Unit,
    onUserFillReceive: (amount: String) -> Unit,
    onSelectQuote: (quote: QuoteByMethod) -> Unit,
    onContinue: () -> Unit,
    hasAcceptedAllPolicies: Boolean,
    onAcceptAllPolicies: () -> Unit,
    onPolicyLinkClick: (name: String, url: String) -> Unit,
    policiesAccepted: () -> Unit,
    kycStatus: KycStatus,
    senderId: String,
    prefilledTransfer: Boolean
) {
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // Notify the caller once the view model reports that all policies are accepted
    LaunchedEffect(viewState.policiesAccepted) {
        // The effect restarts only when the flag changes, so the callback runs once per change to
        // true, or at first composition if the flag is already true, and not on every
        // recomposition.
        if (viewState.policiesAccepted) policiesAccepted()
    }
    StartTransferView(
        viewState,
        onCountrySelected,
        onClickBack,
        onUserFillSend,
        onUserFillReceive,
        onSelectQuote,
        onContinue,
        hasAcceptedAllPolicies,
        onAcceptAllPolicies,
        onPolicyLinkClick,
        kycStatus,
        senderId,
        prefilledTransfer
    )
}

@Composable
private fun StartTransferView(
    state: StartTransferViewState,
    onCountrySelected: (Country) -> Unit,
    onClickBack: () -> Unit,
    onUserFillSend: (amount: String) -> Unit,
    onUserFillReceive: (amount: String) -> Unit,
    onSelectQuote: (quote: QuoteByMethod) -> Unit,
    onContinue: () -> Unit,
    hasAcceptedAllPolicies: Boolean,
    onAcceptAllPolicies: () -> Unit,
    onPolicyLinkClick: (name: String, url: String) -> Unit,
    kycStatus: KycStatus,
    senderId: String,
    prefilledTransfer: Boolean
) {
    val ctx = LocalContext.current
    // Remembering keeps one wrapper, and so one sheet state, across recompositions.
    val bottomSheet = remember { BottomSheetWrapper() }
    val bottomSheetHandler = bottomSheet.handler()

    // An open sheet takes priority: the first back press only dismisses it, and the next one calls
    // onClickBack.
    BackHandler {
        if (bottomSheetHandler.state.isVisible) {
            bottomSheetHandler.dismiss()
        } else {
            onClickBack()
        }
    }

    // Show the policies sheet after a short delay while policies are pending; hide it on error
    LaunchedEffect(hasAcceptedAllPolicies, state.error) {
        // The visibility check stops a second show while the sheet is open. If either key changes
        // during the 400 ms delay, the coroutine is cancelled and restarts with the new values.
        if (!hasAcceptedAllPolicies && state.error == null && !bottomSheetHandler.state.isVisible) {
            delay(400)
            // Content is set before show() so the sheet opens with the policy content already in
            // place.
            bottomSheetHandler.content.value = {
                StartTransferViewSheetContent(onPolicyLinkClick, onAcceptAllPolicies, bottomSheetHandler)
            }
            bottomSheetHandler.show()
        } else if (state.error != null) {
            // An error dismisses the sheet even while policies are still pending.
            bottomSheetHandler.dismiss()
        }
    }

    bottomSheet.Wrapper(bottomSheetHandler.state, bottomSheetHandler.content.value) {

        StartTransferModalView(
            bottomSheetHandler.state,
            bottomSheetHandler.content.value ?: {}
        ) {
            StartTransferViewModalContent(
                ctx,
                onClickBack,
                state,
                hasAcceptedAllPolicies,
                bottomSheetHandler,
                onCountrySelected,
                onUserFillSend,
                onUserFillReceive,
                prefilledTransfer,
                onSelectQuote,
                kycStatus,
                onContinue,
                senderId
            )
        }
    }
}
