/*
 * Hosts a Compose recipients screen inside a fragment and turns its callbacks into navigation,
 * analytics events and writes to an activity-scoped view model shared across the flow. On view
 * creation it logs the list view, seeds the screen view model with any recipients already held in
 * the shared model, then resets shared session data. The Compose content gets callbacks to store
 * loaded recipients and sender details, select or add a recipient, open links in a PDF bottom
 * sheet and record policy acceptance. Each resume asks the screen view model to refresh
 * recipients.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.view.PDFViewer
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * This class is an adapter that extends from [ComposeToFragmentAdapter]
 * Hosts the recipients Compose screen and performs its navigation actions
 */
class RecipientsFragmentAdapter : ComposeToFragmentAdapter() {
    // Activity-scoped view model shared across the flow to store states
    internal val sharedViewModel: ReadyRemitViewModel by activityViewModels()

    // Screen View model to handle the state of this screen
    internal val vm: RecipientsViewModel by viewModels()

    private fun onData(
        recipients: List<Recipient>,
        senderDetails: SenderDetails
    ) {
        sharedViewModel.allRecipients.value = recipients
        sharedViewModel.senderDetails.value = senderDetails
    }

    private fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_LIST_BACK_TAPPED.value)
        // When this is the first destination on the nav back stack there is nothing to pop, so the
        // back press goes to the activity's dispatcher instead.
        if (findNavController().previousBackStackEntry == null) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun onSelectRecipient(recipient: Recipient) {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_LIST_PROFILE_TAPPED.value)
        // The chosen recipient is stored before navigating so the profile destination can read it
        // from the shared model.
        sharedViewModel.recipient.value = recipient
        navigateToRecipientProfile()
    }

    private fun navigateToRecipientProfile() {
        findNavController().navigate(R.id.action_recipients_to_recipient_profile)
    }

    private fun onAddNewRecipient() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_LIST_ADD_A_NEW_RECIPIENT_TAPPED.value)
        // postValue applies the value asynchronously, so the flag may be set after the navigation
        // below has already started.
        sharedViewModel.isNewRecipient.postValue(true)
        findNavController().navigate(R.id.action_recipients_to_startTransfer)
    }

    private fun resetSession() {
        // Passes the current recipient list into resetData, or an empty list when none has been
        // stored yet.
        sharedViewModel.resetData(sharedViewModel.allRecipients.value ?: emptyList())
    }

    private fun initialize() {
        MixpanelManager.trackEvent(MixpanelEvents.RECIPIENT_LIST_VIEWED.value)
        // Called before resetSession, so the screen view model receives the shared list as it was
        // on entry, which may be null.
        vm.initialize(sharedViewModel.allRecipients.value)
        resetSession()
    }

    private fun onLinkOpen(
        pageTitle: String,
        link: String
    ) {
        val bottomSheet = PDFViewer.newInstance(pageTitle, link)
        // Shown through the child fragment manager, so the sheet is tied to this fragment.
        bottomSheet.show(childFragmentManager, "PDF")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including a return from the back stack, so the viewed event
        // and session reset repeat each time.
        initialize()
        return ComposeView(requireContext()).apply {
            setContent {
                // Collection pauses while the lifecycle is below STARTED, and each new value
                // recomposes the screen with the updated flag.
                val hasAcceptedAllPolicies by sharedViewModel.hasAcceptedPolicies.collectAsStateWithLifecycle()
                RecipientsAdapter(
                    vm,
                    ::onData,
                    ::onBack,
                    ::onSelectRecipient,
                    ::onAddNewRecipient,
                    hasAcceptedAllPolicies,
                    vm::acceptAllPolicies,
                    ::onLinkOpen,
                    {
                        // Records acceptance in the shared model, which flows back into
                        // hasAcceptedAllPolicies above.
                        sharedViewModel.setIfHasAcceptedAllPolicies(true)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after the first view creation, so recipients are refreshed on entry as
        // well as on every return to this screen.
        vm.refreshRecipients()
    }
}
