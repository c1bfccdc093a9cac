/*
 * Hosts a Compose screen in a fragment where the user fills in recipient fields that a transfer
 * still needs. When the view is created, it logs an analytics event and seeds its own view model
 * from the activity-scoped shared view model: recipient, quote, missing-field data and countries.
 * Field edits go only to the local view model. On continue, once the recipient update calls back,
 * the shared recipient is replaced, the missing-field state is cleared and the next screen is
 * picked from the transfer route model.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.TransferRouteHandler
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import com.calvovio.readyremit.sdk.utils.skipTo

internal class RecipientMissingFieldsFragmentAdapter : ComposeToFragmentAdapter() {

    private fun goToRecipientAccountProfile() {
        findNavController().skipTo(R.id.action_recipientMissingFieldsFragment_to_recipientAccountProfileScreen)
    }

    private fun goToAdditionalFields() {
        findNavController().skipTo(R.id.action_recipientMissingFieldsFragment_to_additionalInformationRequired)
    }

    private fun goToPayAnywhereNotice() {
        findNavController().skipTo(R.id.action_recipientMissingFieldsFragment_to_payAnywhereNoticeFragmentScreen)
    }

    private fun goToRecipientLocationDetails() {
        findNavController().skipTo(R.id.action_recipientMissingFieldsFragment_to_recipientCashDetailsScreen)
    }

    private fun goToReviewTransfer() {
        findNavController().skipTo(R.id.action_recipientMissingFieldsFragment_to_TransferReviewFragmentScreen)
    }

    /**
     * The route is read from shared state. Push-to-card or bank transfer goes to the account
     * profile. Cash pickup goes to additional fields when required, else to the pay-anywhere
     * notice when isPANY holds, else to location details. Any other type goes to additional fields
     * when required, else straight to review. For example, cash pickup with
     * requiresAdditionalFields false and isPANY true lands on the notice.
     */
    private fun navigateToNextScreen() {
        val model = TransferRouteHandler.modelFromSharedState(sharedViewModel)
        when {
            // Branches are checked in order, so push-to-card and bank transfer never reach
            // additional fields from here, even when requiresAdditionalFields is true.
            model.isPushToCard || model.isBankTransfer -> goToRecipientAccountProfile()
            model.isCashPickup -> {
                if (model.requiresAdditionalFields) { goToAdditionalFields() }
                else if (model.isPANY()) { goToPayAnywhereNotice() }
                else {goToRecipientLocationDetails()}
            }
            else -> {
                if (model.requiresAdditionalFields) {
                    goToAdditionalFields()
                } else {
                    goToReviewTransfer()
                }
            }
        }
    }

    /**
     * Activity scope lets this screen read and write the same recipient and quote as the other
     * transfer screens, while vm lives only as long as this fragment.
     */
    private val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    private val vm: RecipientMissingFieldsViewModel by viewModels()

    private fun initialize() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_MISSING_VIEWED.value)
        val quote = sharedViewModel.quote.value
        vm.initialize(
            recipient = sharedViewModel.recipient.value,
            quote = quote,
            recipientMissingField = sharedViewModel.recipientMissingField.value,
            countries = sharedViewModel.countries
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs each time the view is created, so coming back to this fragment reseeds vm and
        // logs the viewed event again.
        initialize()
        return ComposeView(requireContext()).apply {
            setContent {
                RecipientMissingFieldsAdapter(
                    viewModel = vm,
                    onContinue = ::onContinue,
                    onFieldChange = { field: Field, value: String ->
                        vm.onFieldChange(field, value)
                    },
                    onBack = ::onBack
                )
            }
        }
    }

    private fun onContinue() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_MISSING_CONTINUE_TAPPED.value)

        // Shared state changes only inside this callback. The missing-field marker is cleared and
        // the recipient replaced before navigating, so the next screen sees the updated recipient.
        vm.updateRecipient { recipient ->
            sharedViewModel.recipientMissingField.value = null
            sharedViewModel.recipient.value = vm.updateLocalRecipient(recipient.fields)
            this.navigateToNextScreen()
        }
    }

    private fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_MISSING_BACK_TAPPED.value)
        // Goes back without touching shared state, so any edits stay only in vm.
        findNavController().popBackStack()
    }
}
