/*
 * Adds a first check to card-creation routing: senders with AFT enabled go straight to payment
 * methods. Anyone else, including a null sender, follows the parent's missing-field routing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class PushToCardNavRouter : SenderCardCreationNavRouter() {

    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        return if (sdkState.loggedSender?.hasAftEnabled() == true)
            RrDestination.AftPaymentMethods(false)

        else super.routeFromState(sdkState)
    }
}
