/*
 * Chooses the screen after the recipient missing-fields step. Bank account and push-to-card go to
 * account choice before any field check. Other methods go to additional information when visible
 * required transfer fields exist. Only after that does the route split by method, with cash pickup
 * depending on its own field set.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import com.calvovio.readyremit.sdk.core.domain.model.field.getCashPickupFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

/**
 * Navigation router for Recipient Missing Fields component.
 */
internal class RecipientMissingFieldsNavRouter : IReadyRemitRouter {
  override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
    val selectedMethod = sdkState.transferState?.selectedQuote?.quote?.transferMethod

    // Bank account and push-to-card payouts → RecipientAccount
    if (selectedMethod == TransferMethod.BANK_ACCOUNT ||
      selectedMethod == TransferMethod.PUSH_TO_CARD
    ) {
      return RrDestination.ChooseRecipientAccount
    }

    // The == true comparison turns a null anywhere in the chain into false.
    val hasAdditionalInfoFields =
      sdkState.transferState
        ?.missingTransferFields
        ?.getRequiredFieldSet()
        ?.visibleInputFields
        ?.isNotEmpty() == true
    if (hasAdditionalInfoFields) {
      return RrDestination.TransferAdditionalInformationScreen
    }

    // Reached only when no visible required fields remain; a null method falls to else and gives
    // TransferReviewScreen.
    return when (selectedMethod) {
      TransferMethod.CASH_PICKUP -> {
        // True if any field in the cash pickup set is required, so one required field gives
        // CashDepositDetailsScreen; a missing set gives false and CashPanyScreen.
        val hasCashPickupCriticalFields =
          sdkState.transferState
            ?.missingTransferFields
            ?.getCashPickupFieldSet()
            ?.fields
            ?.any { it.isRequired }
            ?: false

        if (hasCashPickupCriticalFields)
          RrDestination.CashDepositDetailsScreen
        else RrDestination.CashPanyScreen
      }
      is TransferMethod.MOBILE_WALLET -> RrDestination.MobileWalletDetailsScreen
      else -> RrDestination.TransferReviewScreen
    }
  }
}
