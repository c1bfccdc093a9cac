/*
 * Carries one GetTransfer argument for the transfer receipt screen. It moves that argument into
 * and out of a Bundle or a SavedStateHandle under the single key "@string/transfer_details", so
 * writers and readers must agree on that key. toBundle and toSavedStateHandle write the value, and
 * the companion's fromBundle and fromSavedStateHandle rebuild the object from it. Each path checks
 * GetTransfer's class at runtime and throws UnsupportedOperationException if it is neither
 * Parcelable nor Serializable. Reading throws IllegalArgumentException when the key is absent or
 * holds null, because the argument has no default.
 */
package com.calvovio.readyremit.sdk.ui.transfer.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvovio.readyremit.sdk.internal.api.`data`.GetTransfer
import java.io.Serializable

public data class TransferReceiptFragmentArgs(
  public val StringTransferDetails: GetTransfer
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a GetTransfer implementing both is always
    // stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(GetTransfer::class.java)) {
      result.putParcelable("@string/transfer_details", this.StringTransferDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GetTransfer::class.java)) {
      result.putSerializable("@string/transfer_details", this.StringTransferDetails as Serializable)
    } else {
      throw UnsupportedOperationException(GetTransfer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same Parcelable-first order as toBundle keeps both containers storing the value the same
    // way.
    if (Parcelable::class.java.isAssignableFrom(GetTransfer::class.java)) {
      result.set("@string/transfer_details", this.StringTransferDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GetTransfer::class.java)) {
      result.set("@string/transfer_details", this.StringTransferDetails as Serializable)
    } else {
      throw UnsupportedOperationException(GetTransfer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransferReceiptFragmentArgs {
      // Pointing the bundle at this class's loader lets it unmarshal GetTransfer when the value is
      // read below.
      bundle.classLoader = TransferReceiptFragmentArgs::class.java.classLoader
      val __StringTransferDetails : GetTransfer?
      if (bundle.containsKey("@string/transfer_details")) {
        if (Parcelable::class.java.isAssignableFrom(GetTransfer::class.java) ||
            Serializable::class.java.isAssignableFrom(GetTransfer::class.java)) {
          // A value of another type stored under the key makes this cast throw ClassCastException.
          __StringTransferDetails = bundle.get("@string/transfer_details") as GetTransfer?
          if (__StringTransferDetails == null) {
            throw IllegalArgumentException("Argument \"@string/transfer_details\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(GetTransfer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/transfer_details\" is missing and does not have an android:defaultValue")
      }
      return TransferReceiptFragmentArgs(__StringTransferDetails)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferReceiptFragmentArgs
        {
      val __StringTransferDetails : GetTransfer?
      if (savedStateHandle.contains("@string/transfer_details")) {
        if (Parcelable::class.java.isAssignableFrom(GetTransfer::class.java) ||
            Serializable::class.java.isAssignableFrom(GetTransfer::class.java)) {
          // No class loader setup is needed, since the handle already holds the stored object.
          __StringTransferDetails = savedStateHandle.get<GetTransfer?>("@string/transfer_details")
          if (__StringTransferDetails == null) {
            throw IllegalArgumentException("Argument \"@string/transfer_details\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(GetTransfer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/transfer_details\" is missing and does not have an android:defaultValue")
      }
      return TransferReceiptFragmentArgs(__StringTransferDetails)
    }
  }
}
