/*
 * Builds Navigation actions leaving the transfer review screen: one to transfer status carrying a
 * transfer id and origin screen, and one to edit details with no arguments. Callers go through the
 * companion factories, because the class constructor and the argument-carrying action type are
 * both private.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

public class TransferReviewFragmentAdapterDirections private constructor() {
  private data class ActionTransferReviewFragmentScreenToTransferStatus(
    public val transferId: String,
    public val originScreen: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_TransferReviewFragmentScreen_to_transferStatus

    /**
     * Builds a new Bundle on every read rather than caching one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transferId", this.transferId)
        result.putString("originScreen", this.originScreen)
        return result
      }
  }

  public companion object {
    public fun actionTransferReviewFragmentScreenToTransferStatus(transferId: String,
        originScreen: String): NavDirections = ActionTransferReviewFragmentScreenToTransferStatus(transferId, originScreen)

    /**
     * Uses ActionOnlyNavDirections because this action passes no arguments, so its argument bundle
     * is empty.
     */
    public fun actionTransferReviewFragmentScreenToEditDetailsFragmentScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_TransferReviewFragmentScreen_to_EditDetailsFragmentScreen)
  }
}
