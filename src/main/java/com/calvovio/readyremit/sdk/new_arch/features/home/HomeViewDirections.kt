/*
 * Builds the NavDirections for each navigation action that leaves the home destination. Companion
 * factories return ActionOnlyNavDirections for actions without arguments. For actions that carry a
 * value, they return private data classes that pair an action id with a Bundle, and that Bundle is
 * rebuilt on every read of arguments. The Bundle keys must match the argument names the target
 * destinations read.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListCategory
import java.io.Serializable

class HomeViewDirections private constructor() {
  /**
   * As a data class, two directions with equal selections compare equal.
   */
  private data class ActionHomeToTransferListFragmentAdapter(
    public val selection: TransferListCategory
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_transferListFragmentAdapter

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test checks the declared class, not the runtime instance. An enum that is not
        // Parcelable takes the Serializable branch, because Java enums are Serializable. A type
        // that implements neither interface makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(TransferListCategory::class.java)) {
          result.putParcelable("selection", this.selection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferListCategory::class.java)) {
          result.putSerializable("selection", this.selection as Serializable)
        } else {
          throw UnsupportedOperationException(TransferListCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeToTransferDetails(
    public val transferId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_transferDetails

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key "transferId" is what the details destination must read.
        result.putString("transferId", this.transferId)
        return result
      }
  }

  public companion object {
    public fun actionHomeToRecipients(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_recipients)

    public fun actionHomeToStartTransferFragmentAdapter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_startTransferFragmentAdapter)

    public fun actionHomeToTransferListFragmentAdapter(selection: TransferListCategory):
        NavDirections = ActionHomeToTransferListFragmentAdapter(selection)

    public fun actionHomeToSettingsFragmentAdapter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_settingsFragmentAdapter)

    public fun actionHomeToTransferDetails(transferId: String): NavDirections =
        ActionHomeToTransferDetails(transferId)
  }
}
