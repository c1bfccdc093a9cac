/*
 * Hosts the start-of-transfer screen, a Compose page inside a fragment, and connects it to a view
 * model scoped to this fragment and one shared across the activity. On view creation it reads the
 * recipient account, corridors, quote mode and amount from shared state, initializes the local
 * view model with them, starts observing flow fields and returns a ComposeView. Continuing with a
 * selected quote fetches flow fields. When they arrive, the observer copies the fields and the
 * quote into shared state, asks TransferRouteHandler for the next flow and navigates to its route.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.view.PDFViewer
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter

internal class StartTransferFragmentAdapter : ComposeToFragmentAdapter() {

    /**
     * Shared with the other fragments of the activity, so sender, recipient and quote state
     * outlive this screen.
     */
    private val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    private val viewModel: StartTransferViewModel by viewModels()
    /**
     * Read once in onCreate and passed to the route model, while the page itself gets a freshly
     * computed status each time it composes.
     */
    private var kycStatus = KycStatus.UNKNOWN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When sender details are absent, find receives null.
        kycStatus = KycStatus.find(sharedViewModel.senderDetails.value?.kycStatus)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no recipient account, the country, payment type and currency below are all null, so
        // initialize gets no preselection and prefilledTransfer is false.
        val recipientAccount = sharedViewModel.recipientAccount.value
        val selectedCountry = recipientAccount?.dstCountryIso3Code
        val selectedRecipientPaymentType = recipientAccount?.transferMethod
        val selectedRecipientCurrency = recipientAccount?.dstCurrencyIso3Code

        val countries = sharedViewModel.countries

        val availableCorridors = sharedViewModel.possibleCorridors.value

        // The mode is stored as an enum name string, so QuoteBy.valueOf below needs it to match a
        // QuoteBy constant or it throws.
        val quoteBy = sharedViewModel.quoteBy.value ?: QuoteBy.SEND_AMOUNT.name
        // For example, RECEIVE_AMOUNT with a previous quote whose receive amount is 250 yields
        // "250", and with no quote it yields "100".
        val amount = if (quoteBy == QuoteBy.SEND_AMOUNT.name) {
            sharedViewModel.quote.value?.sendAmount?.value?.toString() ?: "100"
        } else {
            sharedViewModel.quote.value?.receiveAmount?.value?.toString() ?: "100"
        }

        viewModel.initialize(
            countries,
            selectedCountry,
            selectedRecipientPaymentType,
            selectedRecipientCurrency,
            availableCorridors,
            QuoteBy.valueOf(quoteBy),
            amount
        )

        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and added again with each new view.
        observeFlow()

        return ComposeView(requireContext()).apply {
            setContent {

                // Collected with the lifecycle, so the page recomposes when the shared acceptance
                // flag changes.
                val hasAcceptedAllPolicies by sharedViewModel.hasAcceptedPolicies.collectAsStateWithLifecycle()
                // Picking a country restarts at a send-amount quote of "100" with no payment type
                // or currency. Back clears the shared quote and mode so a later entry falls back
                // to the defaults, and it finishes the activity when there is nothing to pop. The
                // amount callbacks read the recipient account when they run, not the values
                // captured above.
                StartTransferPage(
                    viewModel = viewModel,
                    onCountrySelected = {
                        viewModel.selectCountry(it)
                        viewModel.loadQuoteFor(
                            QuoteBy.SEND_AMOUNT,
                            "100",
                            availableCorridors = availableCorridors,
                        )
                    },
                    onClickBack = {
                        sharedViewModel.quote.value = null
                        sharedViewModel.quoteBy.value = null

                        if (!findNavController().popBackStack()) activity?.finish()
                    },
                    onUserFillSend = {
                        val paymentType = sharedViewModel.recipientAccount.value?.transferMethod
                        val selectedRecipientCurrency = sharedViewModel.recipientAccount.value?.dstCurrencyIso3Code

                        viewModel.loadQuoteFor(
                            QuoteBy.SEND_AMOUNT,
                            it,
                            paymentType,
                            selectedRecipientCurrency,
                            availableCorridors,
                        )
                    },
                    onUserFillReceive = {
                        val paymentType = sharedViewModel.recipientAccount.value?.transferMethod
                        val selectedRecipientCurrency = sharedViewModel.recipientAccount.value?.dstCurrencyIso3Code

                        viewModel.loadQuoteFor(
                            QuoteBy.RECEIVE_AMOUNT,
                            it,
                            paymentType,
                            selectedRecipientCurrency,
                            availableCorridors,
                        )
                    },
                    onSelectQuote = {
                        viewModel.selectQuote(it)
                    },
                    onContinue = ::onContinue,
                    hasAcceptedAllPolicies = hasAcceptedAllPolicies,
                    onAcceptAllPolicies = viewModel::acceptAllPolicies,
                    onPolicyLinkClick = ::onLinkOpen,
                    policiesAccepted = {
                        sharedViewModel.setIfHasAcceptedAllPolicies(true)
                    },
                    kycStatus = KycStatus.find(sharedViewModel.senderDetails.value?.kycStatus),
                    senderId = sharedViewModel.senderDetails.value?.senderId ?: "",
                    prefilledTransfer = sharedViewModel.recipientAccount.value != null
                )
            }
        }
    }

    private fun onLinkOpen(pageTitle: String, link: String) {
        // Opens the document in a dialog owned by the child fragment manager, tagged "PDF".
        PDFViewer.newInstance(pageTitle, link).show(childFragmentManager, "PDF")
    }

    private fun onContinue() {
        // Does nothing until a quote is selected and that selection holds a quote.
        if (viewModel.state.value.selectedQuote == null || viewModel.state.value.selectedQuote?.quote == null ) return
        viewModel.fetchFlowFields()
    }

    private fun observeFlow() {
        // Each emission is destructured into recipient fields and sender fields, and it is acted
        // on only under the same quote check as onContinue.
        viewModel.flowFields.observe(viewLifecycleOwner) { (recipientFields, senderFields) ->
            if (
                recipientFields != null
                && viewModel.state.value.selectedQuote != null
                && viewModel.state.value.selectedQuote?.quote != null
            ) {
                // Both levels were checked just above.
                val quote = viewModel.state.value.selectedQuote!!.quote!!

                // Posted to shared state so later screens can read the fields, the quote and the
                // quote mode.
                sharedViewModel.transferFields.postValue(senderFields)
                sharedViewModel.recipientFields.postValue(recipientFields)

                sharedViewModel.transferType.postValue(quote.transferMethod)
                sharedViewModel.quoteBy.postValue(viewModel.state.value.quoteBy.name)
                sharedViewModel.quote.postValue(quote)

                val paymentType = quote.transferMethod

                // The empty-recipients flag is true when the list is null or empty, and AFT
                // defaults to false without sender details. isNewRecipient must already be set, or
                // the !! throws.
                val model = TransferRouteHandler.Model(
                    paymentType,
                    quote,
                    recipientFields!!,
                    sharedViewModel.recipient.value,
                    sharedViewModel.recipientAccount.value,
                    senderFields,
                    sharedViewModel.senderDetails.value?.isAFT() ?: false,
                    kycStatus,
                    sharedViewModel.allRecipients.value.isNullOrEmpty(),
                    sharedViewModel.isNewRecipient.value!!
                )
                val flow = TransferRouteHandler.handle(model)
                // Only this flow type carries missing fields, which the next screen reads from
                // shared state.
                if (flow is RecipientMissingFieldsFlow) {
                    sharedViewModel.recipientMissingField.postValue(flow.missingFields)
                }
                findNavController().navigate(flow.route)
                viewModel.onNavigate()

            }
        }
    }
}
