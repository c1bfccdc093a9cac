/*
 * Shows the sender card picker as a fragment whose Compose content gets back, select and add-card
 * callbacks. Each callback logs an analytics event, then writes into the activity-scoped shared
 * view model and navigates. The next screen is chosen from shared state: the editing mode, the
 * quote's transfer method and the transfer route. Cards are held by a screen-scoped view model and
 * are loaded with the sender id read from the shared model.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderCards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.AccountTypeEditing
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.TransferRouteHandler
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * ComposeToFragmentAdapter bridging SenderCardAdapter into the Navigation graph.
 * Sender cards are (re)loaded each time the fragment resumes.
 */
class SenderCardFragmentAdapter : ComposeToFragmentAdapter() {

    /**
     * Activity-scoped, so the selected card and editing mode written here are read by the other
     * screens in the flow.
     */
    private val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    /**
     * Scoped to this fragment and passed into the Compose content.
     */
    internal val viewModel: SenderCardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Logged each time the view is created, not once per fragment instance.
        MixpanelManager.trackEvent(MixpanelEvents.AFT_OPEN_SELECT_CARD_SCREEN.value)
        return ComposeView(requireContext()).apply {
            setContent {
                SenderCardAdapter(
                    viewModel = viewModel,
                    onClickBack = ::onClickBack,
                    onSelectCard = ::onSelectCard,
                    onAddCard = ::onAddCard,
                )
            }
        }
    }

    internal fun onClickBack() {
        MixpanelManager.trackEvent(MixpanelEvents.AFT_BACK_TAPPED.value)
        // postValue applies the null on a later main-thread pass, while the flag below changes at
        // once.
        sharedViewModel.senderAccount.postValue(null)
        sharedViewModel.isSenderAccount.value = false
        val quote = sharedViewModel.quote.value
        // A null quote counts as not a card transfer, so back then just pops.
        val isCardTransfer = quote?.transferMethod == "PUSH_TO_CARD"
        val isNewAccount = sharedViewModel.accountTypeEditing == AccountTypeEditing.RECIPIENT ||
            sharedViewModel.accountTypeEditing == AccountTypeEditing.BOTH

        // For example, editing RECIPIENT with a PUSH_TO_CARD quote opens edit details; SENDER,
        // NONE or any other method pops instead.
        if (isNewAccount && isCardTransfer) {
            findNavController().navigate(R.id.action_senderCardFragmentAdapter_to_EditDetailsFragmentScreen)
        } else {
            findNavController().popBackStack()
        }
    }

    internal fun onSelectCard(card: SenderAccount) {
        MixpanelManager.trackEvent(MixpanelEvents.AFT_EXISTING_ACCOUNT_SELECTED.value)

        sharedViewModel.senderAccount.value = card.copy()

        // A chosen card completes the sender step: BOTH → RECIPIENT, SENDER → NONE.
        when (sharedViewModel.accountTypeEditing) {
            AccountTypeEditing.BOTH   -> sharedViewModel.accountTypeEditing = AccountTypeEditing.RECIPIENT
            AccountTypeEditing.SENDER -> sharedViewModel.accountTypeEditing = AccountTypeEditing.NONE
            else -> Unit
        }

        // Built after the editing mode changes, so the route sees the updated mode.
        val route = TransferRouteHandler.modelFromSharedState(sharedViewModel)
        if (route.requiresAdditionalFields) {
            findNavController().navigate(R.id.action_senderCardFragmentAdapter_to_additionalInformation)
        } else {
            findNavController().navigate(R.id.action_senderCardFragmentAdapter_to_TransferReviewFragmentScreen2)
        }
    }

    internal fun onAddCard() {
        MixpanelManager.trackEvent(MixpanelEvents.AFT_NEW_SOURCE_TAPPED.value)
        // The flag tells the destination that the new card is for the sender.
        findNavController().navigate(
            R.id.action_senderCardFragmentAdapter_to_POCiFrameScreen,
            bundleOf("isSenderCard" to true),
        )
    }

    override fun onResume() {
        super.onResume()
        // Without sender details, an empty id is still passed to loadSenderCards.
        val senderId = sharedViewModel.senderDetails.value?.senderId ?: ""
        viewModel.loadSenderCards(senderId)
    }
}
