/*
 * Chooses the screen shown after the pay-anywhere notice from the global SDK state, testing the
 * cases in order so that the first match wins.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class PanyNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        return when {
            // Senders with AFT enabled go to payment methods before any field check; a null sender
            // counts as not enabled.
            sdkState.loggedSender?.hasAftEnabled() == true -> {
                RrDestination.AftPaymentMethods(false)
            }

            // Only required fields with visible inputs lead to the extra-information screen. A
            // null state or an empty set falls through to review.
            sdkState.transferState?.missingTransferFields?.getRequiredFieldSet()
                ?.visibleInputFields?.isNotEmpty() == true -> {
                RrDestination.TransferAdditionalInformationScreen
            }

            else -> {
                RrDestination.TransferReviewScreen
            }
        }
    }
}
