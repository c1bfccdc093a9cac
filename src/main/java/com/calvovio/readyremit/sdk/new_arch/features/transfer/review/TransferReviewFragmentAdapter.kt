/*
 * Shows the transfer review screen by hosting TransferReviewAdapter Compose content in a fragment,
 * backed by a fragment-scoped TransferReviewViewModel and the activity-scoped ReadyRemitViewModel.
 * When the view is created it asks for a fresh quote built from the shared quote, copies the
 * shared recipient, account and field state into the screen view model, and then renders the
 * content. The content reports user actions through the callbacks passed in here: back, terms,
 * privacy, submit, expired-quote actions and success. A completed transfer is written to shared
 * state before navigation moves to the status screen.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.AccountTypeEditing
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.view.PDFViewer
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.TransferRouteHandler
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import java.math.BigDecimal

class TransferReviewFragmentAdapter : ComposeToFragmentAdapter() {
    companion object {
        const val TAG = "TransferReviewFragment"
    }

    /**
     * Action strings that the expired-quote UI sends to handleExpiredQuote; any other value does
     * nothing.
     */
    object QUOTE_ACTIONS {
        const val REFRESH = "REFRESH"
        const val START_NEW = "START_NEW"
    }

    /**
     * Scoped to the activity, so it holds the flow state shared with the other transfer screens,
     * while vm lives only as long as this fragment.
     */
    private val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    private val vm by viewModels<TransferReviewViewModel>()

    /**
     * Rebuilds a quote request from the current shared quote. When quoteBy is SEND_AMOUNT, the
     * send amount must be present and is sent as a decimal string; otherwise the receive amount
     * must be present, because the !! throws when the quote or that amount is null.
     */
    private fun reloadQuote() {
        val existingQuote = sharedViewModel.quote.value

        // Missing ISO codes become empty strings instead of stopping the request.
        val sourceCurrencyISO3Code = existingQuote?.sourceCurrencyIso3Code ?: ""
        val destinationCountryISO3Code = existingQuote?.destinationCountryISO3Code ?: ""
        val destinationCurrencyISO3Code = existingQuote?.destinationCurrencyISO3Code ?: ""

        // Amounts are held in minor units; shift by the currency's decimal places
        val amountText = when (sharedViewModel.quoteBy.value) {
            "SEND_AMOUNT" -> {
                // Example: a send value of 12345 with 2 decimal places is divided by 10^2 = 100
                // and gives "123.45". When decimal places are missing, 10^0 = 1 leaves the value
                // unchanged. Dividing by a power of ten always terminates, so BigDecimal.divide
                // without a scale cannot throw here. toPlainString keeps exponent notation out of
                // the text.
                val sendDecimalPlaces = sharedViewModel.quote.value?.sendAmount?.currency?.decimalPlaces ?: 0
                val sendAmount = existingQuote?.sendAmount!!.value

                sendAmount
                    .toBigDecimal()
                    .divide(BigDecimal.TEN.pow(sendDecimalPlaces))
                    .toPlainString()
            }
            else -> {
                val receiveDecimalPlaces = sharedViewModel.quote.value?.receiveAmount?.currency?.decimalPlaces ?: 0
                val receiveAmount = existingQuote?.receiveAmount!!.value

                receiveAmount
                    .toBigDecimal()
                    .divide(BigDecimal.TEN.pow(receiveDecimalPlaces))
                    .toPlainString()
            }
        }

        val transferType = sharedViewModel.transferType.value ?: ""
        val quoteByValue = sharedViewModel.quoteBy.value ?: ""
        val definedRecipientAccountId = sharedViewModel.recipientAccount.value?.recipientAccountId ?: ""
        // The safe cast gives null when the shared value is not a List.
        val possibleCorridors = sharedViewModel.possibleCorridors.value as? List<Corridor>

        return vm.reloadQuote(
            srcCurrencyIso3Code = sourceCurrencyISO3Code,
            dstCountryIso3Code = destinationCountryISO3Code,
            dstCurrencyIso3Code = destinationCurrencyISO3Code,
            amount = amountText,
            transferMethod = transferType,
            recipientAccountId = definedRecipientAccountId,
            quoteBy = quoteByValue,
            availableCorridors = possibleCorridors,
        )
    }

    private fun initialize() {
        // The quote reload starts before the shared state is copied into vm. Both happen on every
        // view creation.
        reloadQuote()

        vm.setStateFromViewModel(
            sharedViewModel.recipient.value,
            sharedViewModel.pickupDetails.value,
            sharedViewModel.additionalFields.value,
            sharedViewModel.recipientAccount.value,
            sharedViewModel.transferFields.value,
            sharedViewModel.quoteBy.value,
            sharedViewModel.senderAccount.value,
        )
    }

    private fun onBack() {
        val quote = sharedViewModel.quote.value
        val isPushToCard = quote?.transferMethod == "PUSH_TO_CARD"
        // Defaults to false when the fragment has no arguments.
        val isFromAFT = (arguments?.getBoolean("isFromAFT", false) ?: false)

        // In the AFT flow, editing the sender or both accounts counts as adding a new account.
        // Otherwise only recipient editing counts.
        val isAddingNewAccount = if (isFromAFT) {
            sharedViewModel.accountTypeEditing == AccountTypeEditing.SENDER || sharedViewModel.accountTypeEditing == AccountTypeEditing.BOTH
        } else {
            sharedViewModel.accountTypeEditing == AccountTypeEditing.RECIPIENT
        }

        MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_REVIEW_BACK_TAPPED.value)

        // A new push-to-card account sends the user forward to the edit details screen instead of
        // popping the back stack.
        if (isAddingNewAccount && isPushToCard) {
            findNavController().navigate(R.id.action_TransferReviewFragmentScreen_to_EditDetailsFragmentScreen)
        } else {
            val model = TransferRouteHandler.modelFromSharedState(sharedViewModel)
            // Additional fields count only when AFT is enabled.
            val requiresAdditionalFields = model.requiresAdditionalFields && model.aftEnabled
            if (requiresAdditionalFields || isFromAFT) {
                // Pops back to the sender card screen and keeps it on the stack.
                findNavController().popBackStack(R.id.senderCardFragmentAdapter, false)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun onTermsAndConditionsClick() {
        // Both legal links open the same PDFViewer dialog, tagged "PDF" in the child fragment
        // manager, with a title and link taken from string resources.
        val pdfFragment = PDFViewer.newInstance(
            getString(R.string.rrm_pdf_terms_of_use_title),
            getString(R.string.rrm_pdf_terms_of_use_link)
        )

        pdfFragment.show(childFragmentManager, "PDF")
    }

    private fun onPrivacyPolicyClick() {
        val pdfFragment = PDFViewer.newInstance(
            getString(R.string.rrm_pdf_privacy_policy_title),
            getString(R.string.rrm_pdf_privacy_policy_link)
        )

        pdfFragment.show(childFragmentManager, "PDF")
    }

    private fun onSuccessfulTransfer(transfer: GetTransfer) {
        // Stores the new transfer ID in shared state before any branding or navigation happens.
        sharedViewModel.isFromRecipientDetails.value = false
        sharedViewModel.transferId.value = transfer.transferId

        // Push-to-card needs more than one call. The first call starts the branding and returns. A
        // later call navigates only after vm reports the branding as complete. A call made while
        // the branding is visible but not complete does nothing.
        if (transfer.quote.transferMethod == "PUSH_TO_CARD") {
            val isVisaSensoryBrandingVisible = vm.state.value.isVisaSensoryBrandingVisible
            if (!isVisaSensoryBrandingVisible) {
                vm.beginVisaSensoryBranding()
            } else {
                val isVisaSensoryBrandingComplete = vm.state.value.isVisaSensoryBrandingComplete
                if (isVisaSensoryBrandingComplete) {
                    navigateToTransferSuccessfulFragment(transfer)
                }
            }
        } else {
            MixpanelManager.trackEvent(MixpanelEvents.VISA_BRANDING_VIEWED.value)
            navigateToTransferSuccessfulFragment(transfer)
        }
    }

    /**
     * Forwards the review data to vm. Corridors default to null when the caller omits them.
     */
    private fun submitTransfer(
        quote: Quote,
        recipient: Recipient,
        recipientAccount: RecipientAccount?,
        fields: List<OutputField>?,
        quoteBy: String,
        availableCorridors: List<Corridor>? = null,
    ) {
        vm.sendTransferDataToHost(
            quote,
            recipient,
            recipientAccount,
            fields,
            quoteBy,
            availableCorridors,
        )
    }

    private fun navigateToTransferSuccessfulFragment(transfer: GetTransfer) {
        // Puts the full transfer in shared state, then passes its ID and this screen's TAG as
        // navigation arguments.
        sharedViewModel.transfer.value = transfer

        val action = TransferReviewFragmentAdapterDirections
            .actionTransferReviewFragmentScreenToTransferStatus(
                transfer.transferId,
                TAG
            )
        findNavController().navigate(action)
    }

    private fun handleExpiredQuote(action: String) {
        // REFRESH requests a new quote without leaving the screen.
        if (action == QUOTE_ACTIONS.REFRESH) {
            MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_REVIEW_QUOTE_EXPIRED_RELOAD_TAPPED.value)
            reloadQuote()
        } else if (action == QUOTE_ACTIONS.START_NEW) {
            MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_REVIEW_QUOTE_EXPIRED_START_NEW_TRANSFER_TAPPED.value)
            // START_NEW clears the shared transfer data but passes the loaded recipients back in,
            // then pops to the start transfer screen and keeps it on the stack.
            val recipients = sharedViewModel.allRecipients.value ?: listOf()
            sharedViewModel.resetData(recipients)

            findNavController().popBackStack(R.id.startTransferFragmentAdapter, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView runs again when the view is rebuilt, for example on return from the back
        // stack, so the quote reload and state copy repeat each time.
        initialize()
        MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_REVIEW_VIEWED.value)
        return ComposeView(requireContext()).apply {
            setContent {
                TransferReviewAdapter(
                    vm,
                    ::onTermsAndConditionsClick,
                    ::onPrivacyPolicyClick,
                    ::onBack,
                    ::onSuccessfulTransfer,
                    { quote, recipient, recipientAccount, fields, quoteBy ->
                        submitTransfer(
                            quote,
                            recipient,
                            recipientAccount,
                            fields,
                            quoteBy,
                            sharedViewModel.possibleCorridors.value as List<Corridor>?
                        )
                    },
                    ::handleExpiredQuote
                )
            }
        }
    }
}
