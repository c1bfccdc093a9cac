/*
 * Hosts the cash pickup location chooser in a fragment. It seeds a view model scoped to this
 * screen from the activity-wide quote and pickup details, then renders a Compose screen whose
 * select, continue and back callbacks route back here. Selections go to the local view model.
 * Continue copies the chosen fields into the shared view model before navigating, and back clears
 * them.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

class ChooseLocationFragmentAdapter : ComposeToFragmentAdapter() {
    private val vm: ChooseLocationViewModel by viewModels()

    /**
     * Scoped to the activity, so the values it holds outlive this fragment's navigation.
     */
    private val sharedViewModel: ReadyRemitViewModel by activityViewModels()

    private fun initialize() {
        MixpanelManager.trackEvent(MixpanelEvents.CASH_LOCATION_VIEWED.value)
        // This runs on every onCreateView, so coming back to the screen seeds it again from the
        // shared values.
        vm.initialize(
            sharedViewModel.quote.value,
            sharedViewModel.pickupDetails.value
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
                ChooseLocationAdapter(vm, ::onSelect, ::onContinue, ::onBack)
            }
        }
    }

    private fun onSelect(field: InputField, value: String) {
        MixpanelManager.trackEvent(MixpanelEvents.CASH_LOCATION_OPTION_CHANGED.value)
        vm.onSelectLocation(field, value)
    }

    private fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.CASH_LOCATION_BACK_TAPPED.value)
        // Because initialize reads pickupDetails, clearing it means the next visit starts with no
        // earlier selections.
        sharedViewModel.pickupDetails.value = emptyList()
        findNavController().popBackStack()
    }

    private fun onContinue() {
        MixpanelManager.trackEvent(MixpanelEvents.CASH_LOCATION_CONTINUE_TAPPED.value)
        val locationState = vm.state.value
        // Every field in the current state is converted, and the result replaces any pickup
        // details stored before.
        sharedViewModel.pickupDetails.value =
            locationState.fields.map { it.toOutputField() }

        // An AFT sender goes to card entry first. A null sender or any other case goes straight to
        // review.
        if (sharedViewModel.senderDetails.value?.isAFT() == true) {
            findNavController().navigate(R.id.action_recipientCashDetailsScreen_to_senderCardFragmentAdapter)
        } else {
            findNavController().navigate(R.id.action_LocationDetails_to_Review)
        }
    }
}
