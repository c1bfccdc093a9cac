/*
 * Picks the next screen after the recipient step, reading only the transfer part of the global SDK
 * state. The checks run in a fixed order: no recipient, then missing required recipient fields,
 * then no account for a method other than cash pickup. Only after these does the quote's transfer
 * method choose the screen.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient

import com.calvovio.readyremit.sdk.core.domain.model.field.getCashPickupFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.getMissingFields
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

internal open class ChooseRecipientNavRouter : IReadyRemitRouter {
    override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
        val transferState = sdkState.transferState
        // A null transferState also returns here. This lets the later lines use transferState and
        // selectedRecipientBo as non-null.
        if (transferState?.selectedRecipientBo == null) {
            return RrDestination.CreateRecipientScreen
        }

        // Check for missing required fields first
        val missingFields = transferState.selectedRecipientBo.getMissingFields(
            transferState.recipientFieldsToFill ?: emptyList()
        )
        // When recipientFieldsToFill is null, the check runs against an empty list.
        if (missingFields.isNotEmpty()) {
            return RrDestination.RecipientMissingFields
        }

        // If no recipient account is selected and the quote is NOT cash pickup, route to ChooseRecipientAccount.
        if (transferState.selectedRecipientAccountBo == null
            && transferState.selectedQuote?.method != TransferMethod.CASH_PICKUP
        ) {
            return RrDestination.ChooseRecipientAccount
        }

        // Route from the quote method
        when (transferState.selectedQuote?.method) {
            is TransferMethod.MOBILE_WALLET -> {
                // MOBILE_WALLET is matched by type with is. The other methods are matched by
                // equality.
                return RrDestination.MobileWalletDetailsScreen
            }

            TransferMethod.BANK_ACCOUNT -> {
                return RrDestination.BankDetailsScreen
            }

            TransferMethod.CASH_PICKUP -> {
                val cashPickupFields = sdkState
                    .transferState
                    ?.missingTransferFields
                    ?.getCashPickupFieldSet()

                // Example: a required field in the cash pickup set gives CashDepositDetailsScreen,
                // while a null set or one with no required fields gives CashPanyScreen.
                val containsCashDepositFields = cashPickupFields?.fields?.any { it.isRequired } == true

                // If the quote is cash pickup, route based on whether any required cash pickup fields must be filled:
                if (containsCashDepositFields) {
                    return RrDestination.CashDepositDetailsScreen
                } else {
                    return RrDestination.CashPanyScreen
                }
            }

            TransferMethod.PUSH_TO_CARD -> {
                return RrDestination.PushToCardScreen
            }

            else -> {
                // This is reached when an account is selected but the quote or its method is null,
                // or when the method is none of the four matched above.
                throw IReadyRemitRouter.UnknownDestinationException("Impossible to calculate the destination. Please, check Start Transfer Navigator.")
            }
        }
    }
}
