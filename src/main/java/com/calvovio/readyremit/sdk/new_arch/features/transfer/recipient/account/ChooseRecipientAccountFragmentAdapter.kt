/*
 * Hosts the choose-account screen. When the view is created, it logs an event and seeds a
 * fragment-scoped view model with the shared recipient, transfer type and quote, then renders
 * ChooseRecipientAccountAdapter with four callbacks. Deleting runs through vm.deleteRecipient, and
 * only its completion callback updates shared state and goes back. Selecting stores the account,
 * null included, in the shared view model before navigating, so later screens read the choice from
 * there. nextScreen sends a null account to a details form by transfer type, and an existing
 * account through the AFT and missing-field checks.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.TransferRouteHandler
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * Hosts the Compose screen where the sender picks the recipient's account for the transfer, adds
 * a new one, or deletes the recipient.
 */
class ChooseRecipientAccountFragmentAdapter : ComposeToFragmentAdapter() {
    /**
     * Activity-scoped and shared with the other transfer screens; this fragment both reads from it
     * and writes the recipient choice into it.
     */
    internal val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    /**
     * Fragment-scoped, so its state belongs to this screen only, unlike sharedViewModel.
     */
    internal val vm: ChooseRecipientAccountViewModel by viewModels()

    private fun initialize() {
        MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_RECIPIENT_PROFILE_VIEWED.value)
        // Passes the current values as they stand; any of them may still be null if no earlier
        // screen set it.
        vm.initialize(
            sharedViewModel.recipient.value,
            sharedViewModel.transferType.value,
            sharedViewModel.quote.value
        )
    }

    private fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_RECIPIENT_PROFILE_BACK_TAPPED.value)
        findNavController().popBackStack()
    }

    private fun onDeleteRecipient() {
        MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_RECIPIENT_PROFILE_ACCOUNT_DELETE.value)
        // With no selected recipient the tap only logs the event and nothing is deleted.
        val recipient = sharedViewModel.recipient.value ?: return
        // Shared state changes and navigation happen inside the callback, not right after this
        // call returns.
        vm.deleteRecipient(recipient.recipientId) {
            // The deleted recipient leaves the cached list and the selection before going back.
            sharedViewModel.allRecipients.value =
                sharedViewModel.allRecipients.value?.filter { it.recipientId != recipient.recipientId }
            sharedViewModel.recipient.value = null
            sharedViewModel.recipientAccount.value = null
            findNavController().popBackStack()
        }
    }

    /**
     * A null account means a new delivery method of the transfer's type.
     */
    private fun onSelectAccount(account: RecipientAccount?) {
        MixpanelManager.trackEvent(
            if (account == null) MixpanelEvents.TRANSFER_RECIPIENT_PROFILE_ADD_NEW_ACCOUNT_SELECTED.value
            else MixpanelEvents.TRANSFER_RECIPIENT_PROFILE_ACCOUNT_SELECTED.value
        )
        // Stored even when null, so an account chosen earlier is cleared before the add-new flow
        // starts.
        sharedViewModel.recipientAccount.value = account
        findNavController().navigate(nextScreen(account))
    }

    private fun nextScreen(account: RecipientAccount?): NavDirections {
        // For example, "PUSH_TO_CARD" opens the recipient card form, while any type other than the
        // two strings, null included, goes straight to review.
        if (account == null) {
            return when (sharedViewModel.transferType.value) {
                "BANK_ACCOUNT" -> ChooseRecipientAccountFragmentAdapterDirections.actionChooseRecipientAccountToBankDetails()
                "PUSH_TO_CARD" -> ChooseRecipientAccountFragmentAdapterDirections.actionChooseRecipientAccountToRecipientCardDetails()
                else -> ChooseRecipientAccountFragmentAdapterDirections.actionChooseRecipientAccountToTransferReviewFragment()
            }
        }
        // AFT senders choose their card before the missing-field check, as in the transfer route.
        return when {
            // A null senderDetails counts as not AFT here.
            sharedViewModel.senderDetails.value?.isAFT() == true ->
                ChooseRecipientAccountFragmentAdapterDirections.actionChooseRecipientAccountFragmentAdapterToSenderCardFragmentAdapter()

            TransferRouteHandler.checkNeedsAdditionalInformation(sharedViewModel.transferFields.value) ->
                ChooseRecipientAccountFragmentAdapterDirections.actionChooseRecipientAccountToAdditionalInformationRequired()

            else -> ChooseRecipientAccountFragmentAdapterDirections.actionChooseRecipientAccountToTransferReviewFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the ComposeView is built, so the view model holds its inputs before the
        // first composition.
        initialize()
        return ComposeView(requireContext()).apply {
            setContent {
                ChooseRecipientAccountAdapter(vm, ::onBack, ::onDeleteRecipient, ::onSelectAccount)
            }
        }
    }
}
