/*
 * Hosts a Compose notice screen inside a fragment and logs an analytics event when the screen
 * opens, on back and on continue. Back pops the back stack. Continue chooses the next destination
 * from the activity-scoped shared view model: the sender card screen for an AFT sender, the
 * additional-information screen when the transfer fields still lack data, and the review screen
 * otherwise. Both callbacks reach PayAnywhereNoticeAdapter as function references.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.TransferRouteHandler
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * Hosts the pay-anywhere cash pickup notice and continues the transfer flow from it.
 */
class PayAnywhereNoticeFragmentAdapter : ComposeToFragmentAdapter() {
    /**
     * Scoped to the activity, so it carries the sender details and transfer fields that earlier
     * screens set.
     */
    internal val sharedViewModel: ReadyRemitViewModel by activityViewModels()

    private fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.PAY_ANYWHERE_NOTICE_BACK_TAPPED.value)
        findNavController().popBackStack()
    }

    private fun onContinue() {
        MixpanelManager.trackEvent(MixpanelEvents.PAY_ANYWHERE_NOTICE_CONTINUE_TAPPED.value)
        // AFT senders choose their card before the missing-field check, as in the transfer route.
        val directions = when {
            // A null senderDetails makes this comparison false, so a sender that is not loaded
            // falls through to the field check.
            sharedViewModel.senderDetails.value?.isAFT() == true ->
                PayAnywhereNoticeFragmentAdapterDirections.actionPayAnywhereNoticeFragmentScreenToSenderCardFragmentAdapter()

            // Reached only for non-AFT senders; the first matching branch wins.
            TransferRouteHandler.checkNeedsAdditionalInformation(sharedViewModel.transferFields.value) ->
                PayAnywhereNoticeFragmentAdapterDirections.actionPayAnywhereNoticeFragmentScreenToAdditionalInformation()

            else -> PayAnywhereNoticeFragmentAdapterDirections.actionPayAnywhereNoticeFragmentToTransferReviewFragment()
        }
        findNavController().navigate(directions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged each time the view is created, not only on the first entry.
        MixpanelManager.trackEvent(MixpanelEvents.PAY_ANYWHERE_NOTICE_VIEWED.value)
        return ComposeView(requireContext()).apply {
            setContent {
                PayAnywhereNoticeAdapter(::onBack, ::onContinue)
            }
        }
    }
}
