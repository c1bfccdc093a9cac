package com.calvovio.readyremit.sdk.new_arch.features.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter

/**
 * Start destination of the graph. Hosts the launch Compose screen, keeps what it loads in the
 * shared view model and routes to the first screen of the flow.
 */
class LaunchFragmentAdapter : ComposeToFragmentAdapter() {
    // Activity-scoped view model shared across the flow to store states
    internal val sharedViewModel: ReadyRemitViewModel by activityViewModels()

    // Screen view model that loads the launch data
    internal val vm: LaunchViewModel by viewModels()

    private fun onData(
        recipients: List<Recipient>,
        senderDetails: SenderDetails?,
        senderHasAcceptedPolicies: Boolean,
        countries: List<Country>,
        corridors: List<Corridor>
    ) {
        // LaunchView calls this on every recomposition once loading ends; only the first call,
        // made while this screen is still the current destination, stores and routes.
        if (findNavController().currentDestination?.id != R.id.launchFragmentAdapter) return

        sharedViewModel.allRecipients.value = recipients
        sharedViewModel.senderDetails.value = senderDetails
        sharedViewModel.setIfHasAcceptedAllPolicies(senderHasAcceptedPolicies)
        sharedViewModel.countries = countries
        sharedViewModel.setPossibleCorridors(corridors)

        findNavController().navigate(nextScreen(recipients, senderDetails))
    }

    /**
     * A logged sender with no recipients starts a transfer; otherwise a transfer id from the app
     * link opens its details; otherwise the "home-screen-v-2-sdk" flag picks Home or the
     * recipients list.
     */
    private fun nextScreen(recipients: List<Recipient>, senderDetails: SenderDetails?): NavDirections {
        val cachedTransferId = sharedViewModel.cachedTransferId.value
        return when {
            recipients.isEmpty() && senderDetails != null ->
                LaunchFragmentAdapterDirections.actionLaunchFragmentAdapterToStartTransferFragmentAdapter()

            !cachedTransferId.isNullOrEmpty() ->
                LaunchFragmentAdapterDirections.actionToTransferDetails(cachedTransferId)

            // Until the flag client has started, the default (Home) is used.
            ReadyRemitActivity.ldClient?.boolVariation("home-screen-v-2-sdk", true) ?: true ->
                LaunchFragmentAdapterDirections.actionLaunchFragmentAdapterToHome()

            else -> LaunchFragmentAdapterDirections.actionLaunchFragmentAdapterToRecipients()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vm.initialize()
        return ComposeView(requireContext()).apply {
            setContent {
                LaunchAdapter(vm, ::onData)
            }
        }
    }
}
