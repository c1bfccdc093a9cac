/*
 * Renders the scrolling body of the start-transfer screen. It shows a form for the country and the
 * send and receive amounts, and, once quotes are loaded, a continue button and two footnoted
 * disclaimers about delivery timing and fees. The top-level function copies its parameters into a
 * private holder class and at once calls its composable invoke, which reads everything from the
 * given StartTransferViewState. User input leaves only through the supplied callbacks, and every
 * action object built here shares the one bottom-sheet handler.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.new_arch.business.model.QuoteByMethod
import com.calvovio.readyremit.sdk.new_arch.compose.components.DisclaimerView
import com.calvovio.readyremit.sdk.new_arch.compose.components.DisclaimerText
import com.calvovio.readyremit.sdk.new_arch.compose.components.PrimaryButton
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.StartTransferContainerFormView
import com.calvovio.readyremit.sdk.new_arch.ui.gesturesDisabled
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import com.calvovio.readyremit.sdk.utils.getSlaMessage

/**
 * Holds the screen's inputs as constructor fields so invoke can read them without a long parameter
 * list; a new instance is made on every call of startTransferBodyContent, so nothing in it
 * outlives one composition pass.
 */
private class StartTransferViewInnerContent(
    private val hasAcceptedAllPolicies: Boolean,
    private val innerPadding: PaddingValues,
    private val bottomSheetHandler: IBottomSheetHandler,
    private val state: StartTransferViewState,
    private val onCountrySelected: (Country) -> Unit,
    private val onUserFillSend: (String) -> Unit,
    private val onUserFillReceive: (String) -> Unit,
    private val prefilledTransfer: Boolean,
    private val onSelectQuote: (QuoteByMethod) -> Unit,
    private val kycStatus: KycStatus,
    private val onContinue: () -> Unit,
    private val senderId: String,
    private val ctx: Context
) {
    /**
     * Must be called from inside a composition, since it calls remember-based and composable
     * functions.
     */
    @Composable
    fun invoke() {
        // Background and gesture interception come before padding in the modifier chain, so they
        // also cover the innerPadding area. The action objects in this block are rebuilt on each
        // recomposition from the current state.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(ComposeColors.background(LocalContext.current))
                // Gestures stay blocked until all policies have been accepted
                .gesturesDisabled(
                    gesturesDisabled = !hasAcceptedAllPolicies,
                    onIntercept = StartTransferViewGestureAction(bottomSheetHandler)
                )
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Adaptive inputs start
            StartTransferContainerFormView(
                state = state,
                onCountrySelected = onCountrySelected,
                onUserFillSend = onUserFillSend,
                onUserFillReceive = onUserFillReceive,
                onChangeQuote = StartTransferViewQuoteAction(
                    bottomSheetHandler = bottomSheetHandler,
                    state = state,
                    onSelectQuote = onSelectQuote
                ),
                bottomSheetHandler = bottomSheetHandler,
                prefilledTransfer = prefilledTransfer
            )
            Spacer(modifier = Modifier.weight(1f))
            // The button and both disclaimers exist only when at least one quote is present and no
            // load is running; an empty quote list leaves only the form.
            if (state.quotes.isNotEmpty() && !state.isLoading) {
                val continueString : String = stringResource(R.string.rrm_continue_button)
                // Visibility and enablement use different checks. With quotes loaded, isLoading
                // false and a non-null error, the button is shown but disabled; a full-screen load
                // also disables it.
                PrimaryButton(
                    modifier = Modifier
                        .padding(16.dp),
                    action = StartTransferViewContinueAction(
                        kycStatus = kycStatus,
                        bottomSheetHandler = bottomSheetHandler,
                        onContinue = onContinue,
                        senderId = senderId
                    ),
                    isEnabled = !state.isFullScreenLoading && state.quotes.isNotEmpty() && state.error == null,
                    text = continueString
                )

                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The superscript marker ties this footnote to a matching mark elsewhere on
                    // the screen; the second row uses the next number.
                    DisclaimerText(
                        text = "¹",
                        color = ComposeColors.textSecondary(ctx)
                    )

                    // Null when there is no selected quote, its quote, its delivery SLA or the SLA
                    // id; otherwise it holds getSlaMessage's result for that id.
                    val slaMdsMessageId = state.selectedQuote?.quote?.deliverySLA?.id?.let {
                        getSlaMessage(slaId = it)
                    }
                    // A null SLA message is formatted into the availability string as an empty
                    // string. This row reads the string through the passed ctx, not
                    // stringResource.
                    DisclaimerView(
                        txt = ctx.getString(R.string.rrm_transfer_availability_date, slaMdsMessageId ?: "")
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 32.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    DisclaimerText(
                        text = "²",
                        color = ComposeColors.textSecondary(ctx)
                    )
                    val taxesString = stringResource(R.string.rrm_fee_tooltip_mobile)
                    // Appends the foreign-taxes sentence only when the source and destination
                    // currency codes differ. USD to MXN gets both sentences, while USD to USD gets
                    // only the fee text. With no selected quote both sides are null and compare
                    // equal, so only the fee text shows.
                    DisclaimerView(
                        txt = if (state.selectedQuote?.quote?.destinationCurrencyISO3Code != state.selectedQuote?.quote?.sourceCurrencyIso3Code)
                            "$taxesString ${stringResource(R.string.rrm_foreign_taxes_may_apply)}"
                        else taxesString
                    )
                }
            }
        }
    }

}

/**
 * The scrolling body of the start-transfer page.
 */
@Composable
internal fun startTransferBodyContent(
    hasAcceptedAllPolicies: Boolean,
    innerPadding: PaddingValues,
    bottomSheetHandler: IBottomSheetHandler,
    state: StartTransferViewState,
    onCountrySelected: (Country) -> Unit,
    onUserFillSend: (String) -> Unit,
    onUserFillReceive: (String) -> Unit,
    prefilledTransfer: Boolean,
    onSelectQuote: (QuoteByMethod) -> Unit,
    kycStatus: KycStatus,
    onContinue: () -> Unit,
    senderId: String,
    ctx: Context
) {
    // The arguments are positional and must follow the constructor order. onUserFillSend and
    // onUserFillReceive share the type (String) -> Unit, so swapping them would still compile.
    StartTransferViewInnerContent(
        hasAcceptedAllPolicies,
        innerPadding,
        bottomSheetHandler,
        state,
        onCountrySelected,
        onUserFillSend,
        onUserFillReceive,
        prefilledTransfer,
        onSelectQuote,
        kycStatus,
        onContinue,
        senderId,
        ctx
    ).invoke()
}
