/*
 * Routes after sender card creation. Any missing transfer field, visible or not, leads to the
 * extra-information screen; a null state or an empty collection leads to review.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

/**
 * The class is open so that subclasses can put their own checks ahead of this one.
 */
internal open class SenderCardCreationNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        return when {
            sdkState.transferState?.missingTransferFields?.isNotEmpty() == true -> RrDestination.TransferAdditionalInformationScreen

            else -> RrDestination.TransferReviewScreen
        }
    }
}
