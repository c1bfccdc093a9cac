/*
 * Hosts a Compose screen for choosing a transfer recipient inside a fragment. Each time the view
 * is created, it clears the recipient and account in the activity-scoped shared view model and
 * seeds the fragment's recipients view model with the shared recipient list. Selecting a recipient
 * or adding a new one both go through TransferRouteHandler, which picks the next route from shared
 * state. If that route reports missing recipient fields, they are stored in shared state before
 * navigating.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.RecipientMissingFieldsFlowFromChooseRecipient
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.TransferRouteHandler
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

class ChooseRecipientFragmentAdapter : ComposeToFragmentAdapter() {
    /**
     * Activity-scoped, so the chosen recipient stays visible to later transfer screens; vm lives
     * only as long as this fragment.
     */
    private val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    private val vm by viewModels<RecipientsViewModel>()

    fun onSelectRecipient(recipient: Recipient) {
        MixpanelManager.trackEvent(MixpanelEvents.CHOOSE_RECIPIENT_RECIPIENT_TAPPED.value)
        sharedViewModel.recipient.value = recipient
        // Cleared so the next screen never pairs the new recipient with an account chosen for an
        // earlier one.
        sharedViewModel.recipientAccount.value = null
        goToNextTransferScreen()
    }

    private fun goToNextTransferScreen() {
        val handlerModel = TransferRouteHandler.modelFromSharedState(sharedViewModel)
        val flow = TransferRouteHandler.handle(handlerModel, true)

        if (flow is RecipientMissingFieldsFlowFromChooseRecipient) {
            // Stored before navigating so the destination can read the missing fields from shared
            // state.
            sharedViewModel.recipientMissingField.value = flow.missingFields
        }
        findNavController().navigate(flow.route)
    }

    fun onSearch(s: String) {
        vm.setSearchString(s)
    }

    fun onAddNewRecipient() {
        MixpanelManager.trackEvent(MixpanelEvents.CHOOSE_RECIPIENT_ADD_NEW_TAPPED.value)
        // The recipient is still null here, because initialize cleared it, so routing decides with
        // no recipient chosen.
        goToNextTransferScreen()
    }

    fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.CHOOSE_RECIPIENT_BACK_TAPPED.value)
        this.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun initialize() {
        MixpanelManager.trackEvent(MixpanelEvents.CHOOSE_RECIPIENT_VIEWED.value);
        sharedViewModel.recipient.value = null;
        sharedViewModel.recipientAccount.value = null;
        vm.refreshRecipients()
        // Falls back to an empty list when the shared list is null.
        vm.initialize(sharedViewModel.allRecipients.value ?: listOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including a return via back, so earlier selections are
        // reset.
        initialize()

        return ComposeView(requireContext()).apply {
            setContent {
                ChooseRecipientAdapter(vm, ::onSelectRecipient, ::onSearch, ::onAddNewRecipient, ::onBack)
            }
        }
    }
}
