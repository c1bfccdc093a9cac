/*
 * Fragment for the additional information step. When its view is created, it logs a view event and
 * seeds the screen view model with transferFields from the activity-scoped shared view model. Back
 * logs an event and pops. Continue logs an event, copies the entered fields into the shared
 * additionalFields as output fields, and moves to review.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * Hosts the additional information Compose form for the required transfer fields, whose values
 * go with the transfer request.
 */
class AdditionalInformationFragmentAdapter : ComposeToFragmentAdapter() {
    internal val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    internal val vm: AdditionalInformationViewModel by viewModels()

    /**
     * This runs from onCreateView, so it repeats whenever the view is recreated, for example when
     * returning from review. Each time, the event is logged again and vm.initialize receives the
     * current transferFields.
     */
    private fun initialize() {
        MixpanelManager.trackEvent(MixpanelEvents.ADDITIONAL_INFORMATION_VIEWED.value)
        vm.initialize(sharedViewModel.transferFields.value)
    }

    private fun onBack() {
        MixpanelManager.trackEvent(MixpanelEvents.ADDITIONAL_INFORMATION_BACK_TAPPED.value)
        findNavController().popBackStack()
    }

    /**
     * The analytics event is logged before the fields are read, so it is recorded even if mapping
     * or navigation then fails.
     */
    private fun onContinue() {
        MixpanelManager.trackEvent(MixpanelEvents.ADDITIONAL_INFORMATION_CONTINUE_TAPPED.value)
        // Stored before navigating so review reads the entered values from the shared model.
        sharedViewModel.additionalFields.value = vm.state.value.fields.map { it.toOutputField() }
        findNavController().navigate(
            AdditionalInformationFragmentAdapterDirections.actionAdditionalInformationToReview()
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
                AdditionalInformationAdapter(vm, ::onContinue, ::onBack)
            }
        }
    }
}
