/*
 * Builds the navigation action from the transfer details screen to the receipt screen, carrying
 * one GetTransfer. Callers use the companion factory, because the data class behind it is private.
 * Its arguments bundle is built anew on each read.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import java.io.Serializable

@StabilityInferred(parameters = 1)
class TransferDetailsViewFragmentAdapterDirections private constructor() {
  private data class ActionTransferDetailsFragmentScreenToReceipt(
    val StringTransferDetails: GetTransfer
  ) : NavDirections {
    /**
     * The NavController looks up this resource id in the navigation graph to find the receipt
     * destination.
     */
    override val actionId: Int = R.id.action_TransferDetailsFragmentScreen_to_Receipt

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks GetTransfer's class to choose how to store it, trying Parcelable first and then
        // Serializable, under the literal key "@string/transfer_details". If it is neither,
        // reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(GetTransfer::class.java)) {
          result.putParcelable("@string/transfer_details", this.StringTransferDetails as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetTransfer::class.java)) {
          result.putSerializable("@string/transfer_details", this.StringTransferDetails as
              Serializable)
        } else {
          throw UnsupportedOperationException(GetTransfer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionTransferDetailsFragmentScreenToReceipt(StringTransferDetails: GetTransfer):
        NavDirections = ActionTransferDetailsFragmentScreenToReceipt(StringTransferDetails)
  }
}
