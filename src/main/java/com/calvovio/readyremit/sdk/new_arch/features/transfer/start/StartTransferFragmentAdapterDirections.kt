/*
 * Builds NavDirections for actions of the start-transfer navigation graph; each function wraps one
 * fixed action id in ActionOnlyNavDirections, so no arguments travel with any of them. The private
 * constructor leaves the companion functions as the only entry points. The first eleven functions
 * use the same action ids as the start-transfer Flow subclasses, and the last four leave the
 * sender identity verification screen.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

internal class StartTransferFragmentAdapterDirections private constructor() {
  /**
   * Each call returns a new object; NavController.navigate looks the id up from the current
   * destination and throws if it cannot resolve it there.
   */
  companion object {
    fun actionStartTransferFragmentAdapterToRecipientDetailsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_recipientDetailsScreen)

    fun actionStartTransferFragmentAdapterToChooseRecipientFragmentAdapter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_chooseRecipientFragmentAdapter)

    fun actionStartTransferFragmentAdapterToRecipientBankDetailsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_recipientBankDetailsScreen)

    fun actionStartTransferFragmentAdapterToRecipientCashDetailsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_recipientCashDetailsScreen)

    fun actionStartTransferFragmentAdapterToRecipientReviewFragmentScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_RecipientReviewFragmentScreen)

    /**
     * Unlike RecipientMissingFieldsFlow, this carries no missingFields list, since
     * ActionOnlyNavDirections sends an empty argument bundle.
     */
    fun actionStartTransferFragmentAdapterToRecipientMissingFieldsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_recipientMissingFieldsFragment)

    fun actionStartTransferFragmentAdapterToPOCiFrameScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_POCiFrameScreen)

    fun actionStartTransferFragmentAdapterToSenderCardFragmentAdapter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_senderCardFragmentAdapter)

    fun actionStartTransferFragmentAdapterToChooseRecipientAccountFragmentAdapter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_chooseRecipientAccountFragmentAdapter)

    /**
     * Same action id as ReviewFlowPANYFomStartTransfer, leading to the pay-anywhere notice screen.
     */
    fun actionStartTransferFragmentAdapterToPayAnywhereNoticeFragmentScreen(): NavDirections =
      ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_payAnywhereNoticeFragmentScreen)

    fun actionStartTransferFragmentAdapterToAdditionalInformation(): NavDirections =
      ActionOnlyNavDirections(R.id.action_startTransferFragmentAdapter_to_additionalInformation)


    /**
     * From here on the ids start at the sender identity verification screen rather than
     * start-transfer; the same lookup rule applies.
     */
    fun actionVerifySenderIdentityToRecipientDetails(): NavDirections =
      ActionOnlyNavDirections(R.id.action_verifySenderIdentity_to_recipientDetails)

    fun actionVerifySenderIdentityToReview(): NavDirections =
      ActionOnlyNavDirections(R.id.action_verifySenderIdentity_to_review)

    fun actionVerifySenderIdentityFragmentScreenToRecipientCashDetailsScreen(): NavDirections =
      ActionOnlyNavDirections(R.id.action_VerifySenderIdentityFragmentScreen_to_recipientCashDetailsScreen)

    fun actionVerifySenderIdentityFragmentScreenToPushToCard(): NavDirections =
      ActionOnlyNavDirections(R.id.action_VerifySenderIdentityFragmentScreen_to_pushToCard)

  }
}
