/*
 * Supplies the navigation actions that leave the choose-recipient-account screen, each an
 * argument-free NavDirections built from an action id in the generated R class.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calvovio.readyremit.sdk.R

/**
 * The private constructor keeps callers on the companion functions, so no instance is ever needed.
 */
class ChooseRecipientAccountFragmentAdapterDirections private constructor() {
    companion object {
        fun actionChooseRecipientAccountToTransferReviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseRecipientAccount_to_transferReviewFragment)

        fun actionChooseRecipientAccountToAdditionalInformationRequired(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseRecipientAccount_to_additionalInformationRequired)

        fun actionChooseRecipientAccountToBankDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseRecipientAccount_to_bankDetails)

        fun actionChooseRecipientAccountToRecipientCardDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseRecipientAccount_to_recipientCardDetails)

        /**
         * Unlike the other actions, this one goes to the sender card screen rather than to a
         * recipient-side step.
         */
        fun actionChooseRecipientAccountFragmentAdapterToSenderCardFragmentAdapter():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_ChooseRecipientAccountFragmentAdapter_to_senderCardFragmentAdapter)
    }
}
