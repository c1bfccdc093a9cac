package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class BankDetailsNavRouter : IReadyRemitRouter {

    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        // A missing logged sender counts as AFT disabled, so the route falls through to the field
        // check.
        val isUserAftEnabled = sdkState.loggedSender?.hasAftEnabled() == true

        // 1. if the sender has AFT enabled, navigate to AFT payment methods
        if (isUserAftEnabled) {
            return RrDestination.AftPaymentMethods(false)
        }

        // 2. check for required transfer fields.
        // a. if the field set is not empty, navigate to additional info.
        // b. otherwise, navigate to review.

        val missingFields = sdkState.transferState?.missingTransferFields
        val fieldSet = missingFields?.let { getRequiredFieldSet(it) }
        // A null transfer state, null missing fields or no visible input fields all lead to
        // review. Only visible fields count, so hidden required fields never open the
        // additional-info screen.
        val hasTransferFields = fieldSet?.visibleInputFields?.isNotEmpty() == true

        return if (hasTransferFields) {
            RrDestination.TransferAdditionalInformationScreen
        } else {
            RrDestination.TransferReviewScreen
        }

    }

}
