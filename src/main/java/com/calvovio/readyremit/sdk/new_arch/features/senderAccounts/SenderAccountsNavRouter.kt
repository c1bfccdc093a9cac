/*
 * Routes to the additional-information screen when the required set of missing transfer fields has
 * a visible input field, and to transfer review otherwise.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class SenderAccountsNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        // If any link in the chain is null, the result is null, and == true makes that false, so
        // the flow goes to review.
        val hasRequiredMissingFields = sdkState.transferState?.missingTransferFields
            ?.let { getRequiredFieldSet(it) }
            ?.visibleInputFields
            ?.isNotEmpty() == true

        return if (hasRequiredMissingFields) {
            RrDestination.TransferAdditionalInformationScreen
        } else {
            RrDestination.TransferReviewScreen
        }
    }
}
