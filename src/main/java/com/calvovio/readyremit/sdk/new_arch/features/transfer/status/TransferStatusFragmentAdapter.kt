/*
 * Shows a transfer's status by hosting a Compose screen inside a fragment. onCreateView first asks
 * the screen's view model to load the transfer named by the navigation arguments and logs a viewed
 * event. It then builds a ComposeView that gets both view models and this fragment's methods as
 * callbacks. Navigation and analytics happen here. Cancel, phone and website actions are passed to
 * the view model. The origin-screen argument decides whether leaving pops the back stack or
 * navigates forward.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.view.PDFViewer
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import com.launchdarkly.sdk.android.LDClient

class TransferStatusFragmentAdapter: ComposeToFragmentAdapter() {

    /**
     * Scoped to this fragment, so each visit to the screen gets its own transfer state.
     */
    internal val vm: TransferStatusViewModel by viewModels()
    /**
     * Scoped to the activity, so the recipients and flow data are shared with the other screens of
     * the transfer flow.
     */
    internal val sharedViewModel by activityViewModels<ReadyRemitViewModel>()
    internal val args: TransferStatusFragmentAdapterArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the content is set, so the view model already has the transfer id when the
        // Compose screen first reads its state.
        initialize()
        MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_STATUS_VIEWED.value)
        return ComposeView(requireContext()).apply {
            setContent {
                TransferStatusAdapter(
                    vm = vm,
                    sharedVm = sharedViewModel,
                    onDoneClick = ::onDoneClick,
                    navigateToTransferDetails = ::navigateToTransferDetails,
                    openLocationPDF = ::openLocationPDF,
                    actionCancelTransferApiCall = ::actionCancelTransferApiCall,
                    actionShowPhoneNumber = ::actionShowPhoneNumber,
                    actionShowWebsite = ::actionShowWebsite,
                    getCustomerPhoneNumber = ::getPhoneNumberString,
                    originScreen = args.originScreen,
                    onBack = ::onBack
                )
            }
        }
    }

    private fun initialize(){
        vm.initialize(args.transferId)
    }

    // Going back is only possible when this screen was opened from the transfer list
    internal fun onBack(){
        if (args.originScreen == "TransferListFragment"){
            findNavController().popBackStack()
        }
    }

    fun onDoneClick() {
        MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_STATUS_DONE_TAPPED.value)
        // Clears the shared flow data but carries over the loaded recipient list, or an empty list
        // when none has been loaded.
        sharedViewModel.resetData(sharedViewModel.allRecipients.value ?: emptyList())

        // From the transfer list, Done just returns there; from any other origin, such as a
        // just-finished send, it moves forward instead.
        if (args.originScreen == "TransferListFragment") {
            onBack()
        } else {
            // The LaunchDarkly flag picks the destination; false is used when the flag has no
            // value, which leads to the recipients screen.
            val useHomeScreen = LDClient.get().boolVariation("home-screen-v-2-sdk", false)
            if(useHomeScreen) {
                findNavController().navigate(R.id.action_transferStatusView_to_Home)
            }else {
                findNavController().navigate(R.id.action_transferStatusView_to_Recipients)
            }
        }
    }

    internal fun navigateToTransferDetails() {
        MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_STATUS_SHOW_DETAILS_TAPPED.value)
        // If the state holds no transfer yet, the details screen still opens, with an empty id.
        val id = vm.state.value.transfer?.transferId ?: ""
        val action =
            TransferStatusFragmentAdapterDirections.actionTransferStatusViewToTransferDetails(id)
        findNavController().navigate(action)
    }

    internal fun openLocationPDF(){
        MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_STATUS_PICKUP_LINK_TAPPED.value)
        val bottomSheet =
            PDFViewer.newInstance("", "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing")
        // Shown with the child fragment manager, so the sheet is tied to this fragment's
        // lifecycle.
        bottomSheet.show(childFragmentManager, "PDF")
    }

    internal fun actionCancelTransferApiCall(){
        // The fragment itself is passed so the view model can use it while handling the cancel
        // call.
        vm.actionCancelTransferApiCall(this)
    }

    internal fun actionShowPhoneNumber(){
        vm.actionPhoneNumber(requireContext())
    }

    internal fun actionShowWebsite(){
        vm.actionOpenWebsite(requireContext())
    }

    internal fun getPhoneNumberString():String{
        // Read by the Compose screen to display the customer phone number as text.
        return vm.getCustomerPhoneNumber(requireContext())
    }
}
