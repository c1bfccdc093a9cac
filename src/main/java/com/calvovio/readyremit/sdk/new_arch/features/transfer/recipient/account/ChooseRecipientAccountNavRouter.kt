/*
 * Chooses the next destination after the recipient account step, reading only the given global
 * state. Without a selected recipient account it maps the quote's transfer method to a details
 * screen. With an account, a sender with AFT enabled goes to AFT payment methods; otherwise
 * visible required fields decide between additional information and review.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

/**
 * Navigation router for ChooseRecipientAccount component.
 *
 * Encapsulates navigation logic to determine next destination based on completed actions and conditions.
 */
internal class ChooseRecipientAccountNavRouter : IReadyRemitRouter {
  override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
    val selectedMethod = sdkState.transferState?.selectedQuote?.method

    val selectedRecipientAccountBo = sdkState.transferState?.selectedRecipientAccountBo
    // A null transferState also lands here, and a null method then falls to the else branch,
    // giving TransferReviewScreen.
    if (selectedRecipientAccountBo == null) {
      // No recipient account yet: pick the details screen for the selected transfer method
      return when (selectedMethod) {
        TransferMethod.BANK_ACCOUNT -> RrDestination.BankDetailsScreen
        TransferMethod.PUSH_TO_CARD -> RrDestination.PushToCardScreen
        is TransferMethod.MOBILE_WALLET -> RrDestination.MobileWalletDetailsScreen
        // Cash pickup has no account to choose, so this throws instead of returning a destination.
        TransferMethod.CASH_PICKUP -> throw IReadyRemitRouter.UnknownDestinationException(
          "You cannot choose a Recipient Account to where to send the money if the transfer type is Cash Pickup!"
        )
        else -> RrDestination.TransferReviewScreen
      }
    }
    // The AFT check runs before the field check, so AFT-enabled senders skip additional
    // information even when required fields are missing.
    if (sdkState.loggedSender?.hasAftEnabled() == true) {
      return RrDestination.AftPaymentMethods(isInPreviewMode = false)
    } else {
      val requiredFields =
        sdkState.transferState
          ?.missingTransferFields
          ?.getRequiredFieldSet()
          ?.visibleInputFields

      // A null anywhere in the chain counts as no fields, so absent missingTransferFields leads to
      // review.
      return if (requiredFields?.isNotEmpty() == true)
        RrDestination.TransferAdditionalInformationScreen
      else
        RrDestination.TransferReviewScreen
    }
  }
}
