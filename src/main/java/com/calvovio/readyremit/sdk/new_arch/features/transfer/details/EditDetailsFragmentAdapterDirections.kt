/*
 * Wraps each of three navigation action ids from R in an argument-free NavDirections, and the
 * private constructor leaves the companion functions as the only way to get them.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

class EditDetailsFragmentAdapterDirections private constructor() {
  companion object {
    /**
     * No Bundle is attached, so any arguments the destination reads must be supplied separately.
     */
    fun actionEditDetailsFragmentScreenToPOCiFrameScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_EditDetailsFragmentScreen_to_POCiFrameScreen)

    fun actionEditDetailsFragmentScreenToTransferReviewFragmentScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_EditDetailsFragmentScreen_to_TransferReviewFragmentScreen)

    fun actionEditDetailsFragmentScreenToSenderCardScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_EditDetailsFragmentScreen_to_SenderCardScreen)
  }
}
