package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * A Fragment that displays the editable account details for either the sender or recipient, depending on
 * the [ReadyRemitViewModel.isSenderAccount] flag.
 *
 * The user can edit these details (navigating to the POCiFrameScreen)
 * or continue the transfer flow to the next step.
 *
 * This screen uses [EditDetailsView] composable for the UI.
 */
class EditDetailsFragmentAdapter : ComposeToFragmentAdapter() {

    /**
     * The shared ViewModel scoped to the Activity, used to access the current transfer details
     * and flow state (e.g., whether editing a sender or recipient account).
     */
    private val sharedViewModel: ReadyRemitViewModel by activityViewModels()

    /** Called when the user presses the back button. Navigates back based on account type. */
    private fun onBack() {
        // The event is tracked before navigation, so it is logged even if the pop finds no
        // matching destination.
        MixpanelManager.trackEvent(MixpanelEvents.PUSH_TO_CARD_BACK_TAPPED.value)

        // Sender is checked first, so a sender flow returns to the sender card even when
        // isNewRecipient is also true.
        when {
            sharedViewModel.isSenderAccount.value == true -> {
                // Passing false keeps the target destination on the stack, so only the screens
                // above it are removed.
                findNavController().popBackStack(R.id.senderCardFragmentAdapter, false)
            }
            sharedViewModel.isNewRecipient.value == true -> {
                findNavController().popBackStack(R.id.recipientDetailsScreen, false)
            }
            else -> {
                // This branch also covers a null isSenderAccount or isNewRecipient, because only
                // an explicit true selects the other branches.
                findNavController().popBackStack(R.id.ChooseRecipientAccountFragmentAdapter, false)
            }
        }
    }

    /** Called when the user presses the edit button. Navigates to POCiFrameScreen, passing whether it is the sender card. */
    private fun onEdit() {
        MixpanelManager.trackEvent(MixpanelEvents.PUSH_TO_CARD_EDIT_TAPPED.value)
        // A null flag is treated as false, so the edit screen opens for the recipient card.
        val isSender = sharedViewModel.isSenderAccount.value ?: false
        // The bundle keys are plain strings and must match the argument names the destination
        // reads.
        findNavController().navigate(
            R.id.action_EditDetailsFragmentScreen_to_POCiFrameScreen,
            bundleOf("skipViewTransfer" to true, "isSenderCard" to isSender)
        )
    }

    /** Called when the user presses the continue button. Navigates to the next step in the flow. */
    private fun onContinue() {
        MixpanelManager.trackEvent(MixpanelEvents.PUSH_TO_CARD_CONTINUE_TAPPED.value)

        // Navigate based on whether the user was editing the sender account or recipient account
        if (sharedViewModel.isSenderAccount.value == true || sharedViewModel.senderDetails.value?.isAFT() != true) {
            // If it was the sender account edit, or the sender doesn't pay by card -> Go to the transfer review screen
            findNavController().navigate(R.id.action_EditDetailsFragmentScreen_to_TransferReviewFragmentScreen)
        } else {
            // If it was the recipient account edit of an AFT sender -> Go to the sender card screen
            findNavController().navigate(R.id.action_EditDetailsFragmentScreen_to_SenderCardScreen)
        }
    }

    /**
     * Creates the view hierarchy for this fragment.
     * Sets up a [ComposeView] to host the Compose UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Track viewing the edit details screen
        MixpanelManager.trackEvent(MixpanelEvents.PROFILE_CARD_DETAILS_VIEWED.value)

        // Retrieve the sender or recipient account details based on the flow state managed by the ViewModel
        val account = if (sharedViewModel.isSenderAccount.value == true) {
            // The account is read once, when the view is created, and that value is what the
            // composable receives.
            sharedViewModel.senderAccount.value
        } else {
            sharedViewModel.recipientAccount.value
        }

        // Unlike the account, isSenderAccount is read inside the content lambda and may be null.
        setContent {
            EditDetailsView(
                account = account,
                isSenderAccount = sharedViewModel.isSenderAccount.value,
                onBack = ::onBack,
                onEdit = ::onEdit,
                onContinue = ::onContinue,
            )
        }
    }
}
