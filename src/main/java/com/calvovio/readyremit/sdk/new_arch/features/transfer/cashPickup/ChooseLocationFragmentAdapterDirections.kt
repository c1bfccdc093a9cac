/*
 * Exposes the three navigation actions that leave the cash pickup location screen as argument-free
 * NavDirections. Each one wraps a navigation-graph action id.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

class ChooseLocationFragmentAdapterDirections private constructor() {
  companion object {
    fun actionLocationDetailsToReview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LocationDetails_to_Review)

    fun
        actionLocationDetailsToAdditionalInformation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LocationDetails_to_additionalInformation)

    fun
        actionRecipientCashDetailsScreenToSenderCardFragmentAdapter():
        NavDirections = ActionOnlyNavDirections(R.id.action_recipientCashDetailsScreen_to_senderCardFragmentAdapter)
  }
}
