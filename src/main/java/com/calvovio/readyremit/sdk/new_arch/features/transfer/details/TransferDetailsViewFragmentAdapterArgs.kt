/*
 * Carries the one required transferId argument for the transfer details destination and converts
 * it to and from a Bundle or a SavedStateHandle under the key "transferId". The two to* methods
 * write that key, and the companion from* methods read it back. The from* methods throw
 * IllegalArgumentException when the key is absent or holds null, so a successful round trip
 * returns an equal args object.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class TransferDetailsViewFragmentAdapterArgs(val transferId: String) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transferId", this.transferId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transferId", this.transferId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferDetailsViewFragmentAdapterArgs {
      // Sets the bundle's class loader to this class's own loader before any value is read from
      // it.
      bundle.classLoader = TransferDetailsViewFragmentAdapterArgs::class.java.classLoader
      val __transferId : String?
      if (bundle.containsKey("transferId")) {
        __transferId = bundle.getString("transferId")
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__transferId == null) {
          throw IllegalArgumentException("Argument \"transferId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transferId\" is missing and does not have an android:defaultValue")
      }
      return TransferDetailsViewFragmentAdapterArgs(__transferId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferDetailsViewFragmentAdapterArgs {
      val __transferId : String?
      if (savedStateHandle.contains("transferId")) {
        __transferId = savedStateHandle["transferId"]
        // Applies the same null check as fromBundle to the value read from the handle.
        if (__transferId == null) {
          throw
              IllegalArgumentException("Argument \"transferId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transferId\" is missing and does not have an android:defaultValue")
      }
      return TransferDetailsViewFragmentAdapterArgs(__transferId)
    }
  }
}
