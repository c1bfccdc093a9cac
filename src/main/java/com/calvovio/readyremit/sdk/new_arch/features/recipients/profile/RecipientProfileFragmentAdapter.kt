/*
 * Hosts the recipient profile Compose screen in a fragment and links its callbacks to analytics
 * events, a fragment-scoped profile view model and an activity-scoped shared view model. When the
 * view is created, the profile view model is seeded from the shared selected recipient, and
 * RecipientProfileAdapter then renders with this class's methods passed as callbacks. Deletions
 * are sent through the profile view model and copied into the shared recipient list so other
 * screens see the change. Starting a transfer writes the chosen account and transfer type into the
 * shared model before navigating.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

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
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

open class RecipientProfileFragmentAdapter : ComposeToFragmentAdapter() {
    /**
     * Activity scope keeps the recipient list and the current selection shared with other
     * fragments, while vm lives only as long as this fragment.
     */
    private val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    internal val vm: RecipientsProfileViewModel by viewModels()

    private fun initialize() {
        MixpanelManager.trackEvent(MixpanelEvents.PROFILE_RECIPIENT_PROFILE_VIEWED.value)
        vm.initialize(sharedViewModel.recipient.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so returning to this screen tracks the viewed event again
        // and re-seeds vm from the current shared recipient.
        initialize()
        return ComposeView(requireContext()).apply {
            setContent {
                RecipientProfileAdapter(
                    vm = vm,
                    onBack = ::onBack,
                    onDeleteRecipient = ::onDeleteRecipient,
                    onDeleteRecipientAccount = ::onDeleteRecipientAccount,
                    selectAccount = ::selectAccount,
                    navigateToRecipientTransfer = ::navigateToRecipientTransfer,
                    navigateToNewTransfer = ::navigateToNewTransfer
                )
            }
        }
    }


    internal fun onDeleteRecipient() {

        MixpanelManager.trackEvent(MixpanelEvents.PROFILE_RECIPIENT_PROFILE_DELETE_TAPPED.value)

        val recipientId = vm.state.value.recipient?.recipientId
        val recipients = sharedViewModel.allRecipients.value

        // With no recipient in state, nothing is deleted, but the screen still pops below.
        if (recipientId != null) {
            vm.deleteRecipient(recipientId = recipientId)

            // Builds a filtered copy, so deleting id 2 from recipients [1, 2, 3] publishes [1, 3];
            // a null shared list stays null.
            val remainingRecipients = recipients?.toMutableList()
                ?.apply { removeIf { it.recipientId == recipientId } }

            sharedViewModel.allRecipients.value = remainingRecipients

            // if the one selected in the above step is the one in the sharedViewModel
            if(sharedViewModel.recipient.value?.recipientId == recipientId) {
                sharedViewModel.recipient.value = null
            }
        }

        findNavController().popBackStack()
    }

    internal fun onDeleteRecipientAccount() {
        MixpanelManager.trackEvent(MixpanelEvents.PROFILE_ACCOUNT_DETAILS_DELETE_TAPPED.value)

        val recipient = vm.state.value.recipient
        val recipientBankAccountId = vm.state.value.selectedAccount?.recipientAccountId
        val recipients = sharedViewModel.allRecipients.value

        // Both ids are required; otherwise nothing is deleted, and unlike recipient deletion the
        // screen stays open.
        if (recipientBankAccountId != null && recipient?.recipientId != null) {
            vm.deleteRecipientAccount(
                recipientId = recipient.recipientId,
                recipientAccountId = recipientBankAccountId,
                method = vm.state.value.selectedAccount?.transferMethod ?: ""
            )

            val newAccounts = recipient.recipientAccounts
                .toMutableList().apply {
                    removeIf { it.recipientAccountId == recipientBankAccountId }
                }

            // The copied list holds the same recipient objects, so the match found here is the
            // instance inside the shared list, and setting its accounts changes that list in place
            // before it is assigned back.
            recipients?.toMutableList()
                ?.find { it.recipientId == recipient.recipientId }
                ?.apply { recipientAccounts = newAccounts }

            sharedViewModel.allRecipients.value = recipients
        }

    }

    internal fun navigateToNewTransfer() {
        MixpanelManager.trackEvent(MixpanelEvents.PROFILE_RECIPIENT_PROFILE_START_NEW_TRANSFER_TAPPED.value)
        navigateToRecipientTransfer(null)
    }

    internal fun selectAccount(account: RecipientAccount?) {
        // A null account is ignored, which leaves the previous selection in place.
        if (account != null) {
            vm.setSelectedAccount(account)
        }
    }

    internal fun navigateToRecipientTransfer(account: RecipientAccount?) {
        MixpanelManager.trackEvent(MixpanelEvents.PROFILE_RECIPIENT_PROFILE_START_TRANSFER_TAPPED.value)

        sharedViewModel.recipientAccount.value = account
        sharedViewModel.transferType.value = account?.transferMethod
        // A null account, as sent by navigateToNewTransfer, clears the shared account and transfer
        // type and selects RECIPIENT editing; a chosen account selects NONE.
        sharedViewModel.accountTypeEditing =
            if (account == null) AccountTypeEditing.RECIPIENT else AccountTypeEditing.NONE
        findNavController().navigate(R.id.action_recipient_profile_to_transfer_details)
    }

    internal fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.PROFILE_RECIPIENT_PROFILE_BACK_TAPPED.value)
        findNavController().popBackStack()
    }
}
