package com.calvovio.readyremit.sdk.new_arch.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.view.PDFViewer
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListCategory
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import com.launchdarkly.sdk.android.LDClient

internal open class HomeView : ComposeToFragmentAdapter() {
    private val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    private val vm: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Taken once here and captured by the start-transfer and recipients callbacks.
        val navController = findNavController()
        return ComposeView(requireContext()).apply {
            // Also runs from onResume, so the history is fetched here and again on every resume,
            // including the first one.
            initialize()
            setContent {
                val hasAcceptedAllPolicies by sharedViewModel.hasAcceptedPolicies.collectAsStateWithLifecycle()
                val possibleCorridors by sharedViewModel.possibleCorridors.collectAsStateWithLifecycle()
                val homeUiState by vm.state.collectAsStateWithLifecycle()

                // Propagate accepted policies to the shared view model
                LaunchedEffect(homeUiState.policiesAccepted) {
                    // Only true is pushed, so the shared flag is never cleared from this screen.
                    if(homeUiState.policiesAccepted) {
                        sharedViewModel.setIfHasAcceptedAllPolicies(true)
                    }
                }

                // The holiday alert shows only when the state allows it and the
                // "readyremit-sdk-holiday-banner" flag is true; false is used when the flag is
                // unavailable.
                HomeViewAdapter(
                    viewModel = vm,
                    modifier = Modifier,
                    onStartTransfer = {navController.navigate(R.id.action_home_to_startTransferFragmentAdapter)},
                    onViewRecipients = {navController.navigate(R.id.action_home_to_recipients)},
                    onClose = {
                            if(!findNavController().popBackStack()) {
                                sharedViewModel.resetData()
                                activity?.finish()
                            }
                    },
                    hasAcceptedAllPolicies = hasAcceptedAllPolicies,
                    onAcceptLeaflets = vm::acceptAllPolicies,
                    onLinkOpen = ::onLinkOpen,
                    possibleCorridors = possibleCorridors,
                    showHolidayAlert = homeUiState.showHolidayAlert && LDClient.get()
                        .boolVariation("readyremit-sdk-holiday-banner", false),
                    onCloseHolidayAlert = vm::hideHolidayAlert
                )
            }
        }
    }

    private fun onLinkOpen(pageTitle: String, link: String) {
        val viewer = PDFViewer.newInstance(pageTitle, link)
        // The viewer goes on childFragmentManager, so it lives and dies with this fragment.
        viewer.show(childFragmentManager, "PDF")
    }

    fun goToSettings() {
        findNavController().navigate(HomeViewDirections.actionHomeToSettingsFragmentAdapter())
    }

    private fun goToTransferList(listCategory: TransferListCategory) {
        findNavController().navigate(HomeViewDirections.actionHomeToTransferListFragmentAdapter(listCategory))
    }

    private fun initialize() {
        vm.getTransferHistory {
            // The shared model gets the list before the menu is built, and the menu reads its
            // counts from vm.state at that moment.
            sharedViewModel.setTransferList(vm.state.value.transferList)
            vm.updateHomeMenu(getHomeMenuItems())
        }
    }

    private fun getHomeMenuItems(): ArrayList<HomeViewMenuItem> {
        // The pending row appears only for a count above zero. For example, 2 pending gives two
        // rows and 0 pending gives just the history row.
        return if(vm.state.value.pendingTransfersCount > 0) {
            arrayListOf(
                HomeViewMenuItem(
                    title = requireContext().resources.getString(R.string.rrm_pending_transfers),
                    info = vm.state.value.pendingTransfersCount.toString(),
                    action = {
                        MixpanelManager.trackEvent("PENDING_TRANSFERS_LIST_TAPPED")
                        goToTransferList(TransferListCategory.PENDING)
                    }
                ),
                HomeViewMenuItem(
                    title = requireContext().resources.getString(R.string.rrm_transfer_history),
                    info = vm.state.value.transferHistoryCount.toString(),
                    action = {
                        MixpanelManager.trackEvent("TRANSFER_HISTORY_LIST_TAPPED")
                        goToTransferList(TransferListCategory.HISTORY)
                    }
                )
            )
        } else {
            arrayListOf(
                HomeViewMenuItem(
                    title = requireContext().resources.getString(R.string.rrm_transfer_history),
                    info = vm.state.value.transferHistoryCount.toString(),
                    action = {
                        MixpanelManager.trackEvent("TRANSFER_HISTORY_LIST_TAPPED")
                        goToTransferList(TransferListCategory.HISTORY)
                    }
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        initialize()
    }
}
