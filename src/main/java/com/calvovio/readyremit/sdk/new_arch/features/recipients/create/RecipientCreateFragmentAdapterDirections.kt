/*
 * Builds navigation directions from the recipient details screen to six destinations: bank
 * details, location details, transfer review, push to card, the pay-anywhere notice and choosing a
 * recipient account.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
internal class RecipientCreateFragmentAdapterDirections private constructor() {
    companion object {
        /**
         * Each factory wraps only its action ID in ActionOnlyNavDirections, so the navigation
         * carries an empty arguments bundle.
         */
        fun actionRecipientDetailsToRecipientBankDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_recipientDetails_to_recipientBankDetails)
        
        fun actionRecipientDetailsToRecipientLocationDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_recipientDetails_to_recipientLocationDetails)
        
        fun actionRecipientDetailsScreenToTransferReviewFragmentScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_recipientDetailsScreen_to_TransferReviewFragmentScreen)
        
        fun actionRecipientDetailsScreenToPushToCard(): NavDirections = ActionOnlyNavDirections(R.id.action_recipientDetailsScreen_to_pushToCard)
        
        fun actionRecipientDetailsScreenToPayAnywhereNoticeFragmentScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_recipientDetailsScreen_to_payAnywhereNoticeFragmentScreen)
        
        fun actionRecipientDetailsScreenToChooseRecipientAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_recipientDetailsScreen_to_chooseRecipientAccount)
    }
}
