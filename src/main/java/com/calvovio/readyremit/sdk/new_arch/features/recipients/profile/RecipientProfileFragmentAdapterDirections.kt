/*
 * Supplies a navigation action from the recipient profile screen to transfer details. The private
 * constructor leaves the companion factory as the only entry.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

class RecipientProfileFragmentAdapterDirections private constructor() {
  companion object {
    public fun actionRecipientProfileToTransferDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recipient_profile_to_transfer_details)
  }
}
