package com.calvovio.readyremit.sdk.new_arch.features.transferList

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
 * Hosts the transfer list Compose screen for the category in its arguments (history or pending),
 * built from the transfers Home loaded into the shared view model.
 */
class TransferListFragmentAdapter : ComposeToFragmentAdapter() {
    internal val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    internal val vm: TransferListViewModel by viewModels()
    internal val args: TransferListFragmentAdapterArgs by navArgs()

    private fun initialize() {
        // The category is set first, since initialize filters the transfers by it.
        vm.setSelection(args.selection)
        vm.initialize(sharedViewModel.transfers)
        vm.mixPanelInitEvent()
    }

    private fun onBack() {
        vm.mixPanelBackEvent()
        findNavController().popBackStack()
    }

    private fun onViewTransfer(transferId: String) {
        MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_STATUS_TAPPED.value)
        // The status screen only offers going back when it was opened from this list.
        findNavController().navigate(
            TransferListFragmentAdapterDirections.actionTransferListScreenToTransferStatusScreen(
                transferId,
                "TransferListFragment"
            )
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
                TransferListViewAdapter(::onBack, ::onViewTransfer, vm)
            }
        }
    }
}
