package com.calvovio.readyremit.sdk.new_arch.features.launch

import com.calvovio.readyremit.sdk.core.domain.IFeatureFlagProvider
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class LauncherNavRouter(private val featureFlagFactory: IFeatureFlagProvider.Factory) :
    IReadyRemitRouter {

    /**
     * Navigation flow at launch:
     * 1. If a sender is logged in and [ReadyRemitState.GlobalState.recipients] is empty,
     * start a new transfer.
     * 2. Otherwise, if [ReadyRemitState.GlobalState.cachedTransferId] is not empty,
     * navigate to transfer details screen.
     * 3. Otherwise, navigate to the home screen or the recipients list, depending on the feature flag.
     */
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        // A fresh provider is created from the factory on every routing call.
        val featureFlagProviderInstance = featureFlagFactory.create()
        sdkState.loggedSender
            ?.let {
                // Both values are required; if either is null, the flag below is read without
                // initProvider being called.
                if (it.customerId != null && it.customerName != null)
                    featureFlagProviderInstance.initProvider(it.customerId, it.customerName)
            }
        return when {
            // Branch order matters: a logged-in sender with no recipients starts a transfer even
            // when a cached transfer id is set.
            sdkState.recipients.isEmpty() && sdkState.loggedSender != null -> RrDestination.StartTransfer(
                fromRemit = true
            )

            !sdkState.cachedTransferId.isNullOrEmpty() -> RrDestination.TransferDetailsScreen(
                sdkState.cachedTransferId
            )

            else -> if (featureFlagProviderInstance.getBool("home-screen-v-2-sdk", true)) {
                // Home is chosen when the flag reads true.
                RrDestination.Home
            } else {
                RrDestination.RecipientsList
            }
        }
    }
}
