package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * Hosts the details Compose screen of a submitted transfer, loaded by the id in its arguments.
 */
class TransferDetailsViewFragmentAdapter : ComposeToFragmentAdapter() {
    internal val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    internal val vm: TransferDetailsViewModel by viewModels()
    internal val args: TransferDetailsViewFragmentAdapterArgs by navArgs()

    private fun initialize() {
        MixpanelManager.trackEvent(MixpanelEvents.SUBMITTED_TRANSFER_DETAILS_VIEWED.value)
        vm.initialize(args.transferId) { transfer ->
            // The recipient and its account come from the loaded transfer, so the details also
            // show when this screen is opened straight from a link; the sender card is known only
            // from the flow that made the transfer.
            vm.setRecipientFromSharedState(
                transfer.recipientAccountDetails?.toRecipientAccount(),
                transfer.recipientDetails.toRecipient(),
                sharedViewModel.senderAccount.value
            )
        }
    }

    private fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.SUBMITTED_TRANSFER_DETAILS_BACK_TAPPED.value)
        // Opened from the launch screen, this is the only destination left, so back closes the SDK.
        if (!findNavController().popBackStack()) activity?.finish()
    }

    private fun onViewReceipt() {
        MixpanelManager.trackEvent(MixpanelEvents.SUBMITTED_TRANSFER_DETAILS_RECEIPT_TAPPED.value)
        val transfer = vm.state.value.transferDetails ?: return
        findNavController().navigate(
            TransferDetailsViewFragmentAdapterDirections.actionTransferDetailsFragmentScreenToReceipt(transfer)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initialize()
        return ComposeView(requireContext()).apply {
            setContent {
                TransferDetailsAdapter(vm, ::onBack, ::onViewReceipt)
            }
        }
    }
}
