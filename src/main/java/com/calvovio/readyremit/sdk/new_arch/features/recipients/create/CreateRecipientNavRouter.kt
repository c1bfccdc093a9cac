/*
 * Chooses the screen after recipient creation from the selected quote's payout method. Bank
 * account, push-to-card and mobile wallet each have a details screen. Cash pickup depends on
 * whether its missing fields include a required one. Any other method, or no quote at all, goes to
 * transfer review.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import com.calvovio.readyremit.sdk.core.domain.model.field.getCashPickupFieldSet
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

internal class CreateRecipientNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        val dest = when (sdkState.transferState?.selectedQuote?.method) {
            TransferMethod.BANK_ACCOUNT -> RrDestination.BankDetailsScreen

            TransferMethod.CASH_PICKUP -> {
                // With no missing fields or no cash-pickup field set, this list is empty, so any()
                // below is false and the flow goes to CashPanyScreen.
                val cashPickupFields =
                    sdkState.transferState.missingTransferFields?.getCashPickupFieldSet()
                        ?.fields
                        .orEmpty()
                val actionsRequiredBeforePayment = cashPickupFields.any { it.isRequired }
                if (actionsRequiredBeforePayment) {
                    RrDestination.CashDepositDetailsScreen
                } else {
                    RrDestination.CashPanyScreen
                }
            }

            TransferMethod.PUSH_TO_CARD -> RrDestination.PushToCardScreen

            is TransferMethod.MOBILE_WALLET -> RrDestination.MobileWalletDetailsScreen

            else -> RrDestination.TransferReviewScreen
        }
        return dest
    }
}
