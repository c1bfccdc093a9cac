/*
 * Builds the navigation actions for the card details screen. Each companion function wraps one
 * action id in an ActionOnlyNavDirections, which carries no arguments, for use with a
 * NavController.
 */
package com.calvovio.readyremit.sdk.ui.recipient.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

/**
 * The private constructor prevents instances, so callers reach the directions only through the
 * companion object.
 */
class RecipientCardDetailsFragmentDirections private constructor() {
  companion object {
    fun actionPOCiFrameScreenToTransferReviewFragmentScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_POCiFrameScreen_to_TransferReviewFragmentScreen)

    fun actionCardDetailsToAdditionalInformation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardDetails_to_additionalInformation)

    fun actionPOCiFrameScreenToSenderCardFragmentAdapter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_POCiFrameScreen_to_senderCardFragmentAdapter)

    fun actionPOCiFrameScreenToEditDetailsFragmentScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_POCiFrameScreen_to_EditDetailsFragmentScreen)
  }
}
