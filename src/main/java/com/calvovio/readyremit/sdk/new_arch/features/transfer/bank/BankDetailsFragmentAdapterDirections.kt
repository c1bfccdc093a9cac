/*
 * Exposes the three navigation actions that leave the bank recipient details screen as
 * NavDirections. Each one wraps a navigation-graph action id and carries no arguments, so the
 * result can go straight to a NavController's navigate call.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class BankDetailsFragmentAdapterDirections private constructor() {
  companion object {
    fun actionRecipientDetailsFragmentToTransferReviewFragmentScreen():
        NavDirections = ActionOnlyNavDirections(R.id.action_RecipientDetailsFragment_to_TransferReviewFragmentScreen)

    fun
        actionRecipientDetailsFragmentToAdditionalInformation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_RecipientDetailsFragment_to_additionalInformation)

    fun
        actionRecipientBankDetailsScreenToSenderCardFragmentAdapter():
        NavDirections = ActionOnlyNavDirections(R.id.action_recipientBankDetailsScreen_to_senderCardFragmentAdapter)
  }
}
