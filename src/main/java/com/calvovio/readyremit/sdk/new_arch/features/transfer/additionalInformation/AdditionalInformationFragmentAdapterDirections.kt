/*
 * Builds the argument-free NavDirections for the action from the additional-information step to
 * the review step. The class itself cannot be instantiated.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

class AdditionalInformationFragmentAdapterDirections private constructor() {
  companion object {
    fun actionAdditionalInformationToReview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_additionalInformation_to_review)
  }
}
