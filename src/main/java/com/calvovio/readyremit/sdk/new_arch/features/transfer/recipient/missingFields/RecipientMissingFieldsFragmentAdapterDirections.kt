/*
 * Supplies navigation directions leaving the recipient missing-fields screen; each companion
 * factory wraps one action id from the SDK's R class.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class RecipientMissingFieldsFragmentAdapterDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries an empty arguments bundle, so destinations receive no values
     * from here.
     */
    fun actionRecipientMissingFieldsFragmentToRecipientCashDetailsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recipientMissingFieldsFragment_to_recipientCashDetailsScreen)

    fun actionRecipientMissingFieldsFragmentToTransferReviewFragmentScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recipientMissingFieldsFragment_to_TransferReviewFragmentScreen)

    fun actionRecipientMissingFieldsFragmentToPayAnywhereNoticeFragmentScreen():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_recipientMissingFieldsFragment_to_payAnywhereNoticeFragmentScreen)

    fun actionRecipientMissingFieldsFragmentToAdditionalInformationRequired(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recipientMissingFieldsFragment_to_additionalInformationRequired)

    /**
     * Navigating with any of these needs the current graph to define that action, else
     * NavController throws.
     */
    fun actionRecipientMissingFieldsFragmentToRecipientAccountProfileScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recipientMissingFieldsFragment_to_recipientAccountProfileScreen)
  }
}
