/*
 * Supplies argument-free navigation actions leading away from the choose-recipient screen. Each
 * factory method wraps one navigation-graph action id in an ActionOnlyNavDirections, so the
 * returned directions carry an empty argument bundle. Callers pass the result to a NavController,
 * which looks the id up in the graph.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calvovio.readyremit.sdk.R

/**
 * The private constructor blocks instances, so every action comes from the companion's
 * static-style factories.
 */
class ChooseRecipientFragmentAdapterDirections private constructor() {
  companion object {
    fun actionChooseRecipientFragmentAdapterToRecipientMissingFieldsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRecipientFragmentAdapter_to_recipientMissingFieldsFragment)

    fun actionChooseRecipientFragmentAdapterToRecipientDetailsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRecipientFragmentAdapter_to_recipientDetailsScreen)

    /**
     * The action id names this same screen as both source and destination, so navigating pushes
     * another instance of it without any arguments.
     */
    fun actionChooseRecipientFragmentAdapterToChooseRecipientFragmentAdapter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRecipientFragmentAdapter_to_chooseRecipientFragmentAdapter)

    fun actionChooseRecipientFragmentAdapterToChooseRecipientAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRecipientFragmentAdapter_to_chooseRecipientAccount)

    /**
     * The cash-details action sits beside the plain recipient-details action at 55, and the caller
     * picks which of the two to use.
     */
    fun actionChooseRecipientFragmentAdapterToRecipientCashDetailsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRecipientFragmentAdapter_to_recipientCashDetailsScreen)

    fun actionChooseRecipientFragmentAdapterToRecipientReviewFragmentScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRecipientFragmentAdapter_to_RecipientReviewFragmentScreen)

    fun actionChooseRecipientFragmentAdapterToSenderCardFragmentAdapter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRecipientFragmentAdapter_to_senderCardFragmentAdapter)

    fun actionChooseRecipientFragmentAdapterToPayAnywhereFragmentAdapter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRecipientFragmentAdapter_to_payAnywhereFragmentAdapter)

    fun actionChooseRecipientFragmentAdapterToAdditionalInformation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseRecipientFragmentAdapter_to_additionalInformation)
  }
}
