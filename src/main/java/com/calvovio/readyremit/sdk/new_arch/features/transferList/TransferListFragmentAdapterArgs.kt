/*
 * Converts the transfer list's single "selection" argument between a typed object, a Bundle and a
 * SavedStateHandle, always under the key "selection". The two writers store the value and the two
 * readers rebuild it. Both readers fall back to HISTORY when the key is absent. They throw
 * IllegalArgumentException when the key is present but holds null.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * HISTORY is the default here, and both readers use the same value when the key is missing, so an
 * empty Bundle and a default-constructed object agree.
 */
data class TransferListFragmentAdapterArgs(
    val selection: TransferListCategory = TransferListCategory.HISTORY
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // TransferListCategory is a Kotlin enum, so it is not Parcelable but is Serializable
        // through java.lang.Enum. The second branch is the one that runs, storing, for example,
        // PENDING as a serializable value.
        if (Parcelable::class.java.isAssignableFrom(TransferListCategory::class.java)) {
            result.putParcelable("selection", this.selection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferListCategory::class.java)) {
            result.putSerializable("selection", this.selection as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same type check as toBundle picks the Serializable branch, so the handle holds the
        // enum constant itself under "selection".
        if (Parcelable::class.java.isAssignableFrom(TransferListCategory::class.java)) {
            result.set("selection", this.selection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferListCategory::class.java)) {
            result.set("selection", this.selection as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferListFragmentAdapterArgs {
            // The class loader is set before reading so the bundle can resolve the stored enum
            // class when it unparcels the serialized value.
            bundle.classLoader = TransferListFragmentAdapterArgs::class.java.classLoader
            val __selection : TransferListCategory?
            if (bundle.containsKey("selection")) {
                if (Parcelable::class.java.isAssignableFrom(TransferListCategory::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransferListCategory::class.java)) {
                    // The nullable cast lets a stored null through without a cast failure, so the
                    // explicit check below can report it with a clearer message.
                    __selection = bundle.get("selection") as TransferListCategory?
                    if (__selection == null) {
                        throw IllegalArgumentException("Argument \"selection\" is marked as non-null but was passed a null value.")
                    }
                }
                else {
                    throw UnsupportedOperationException(TransferListCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only a missing key reaches this default; a key holding null throws instead.
                __selection = TransferListCategory.HISTORY
            }
            return TransferListFragmentAdapterArgs(__selection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferListFragmentAdapterArgs {
            val __selection : TransferListCategory?
            if (savedStateHandle.contains("selection")) {
                if (Parcelable::class.java.isAssignableFrom(TransferListCategory::class.java) ||
                         Serializable::class.java.isAssignableFrom(TransferListCategory::class.java)) {
                    // The typed get returns the enum constant stored by toSavedStateHandle, for
                    // example PENDING.
                    __selection = savedStateHandle.get<TransferListCategory?>("selection")
                    if (__selection == null) {
                        throw IllegalArgumentException("Argument \"selection\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TransferListCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selection = TransferListCategory.HISTORY
            }
            return TransferListFragmentAdapterArgs(
                selection = __selection
            )
        }
    }
}
