/*
 * Carries the two required string arguments, a transfer id and an origin screen, into the transfer
 * status destination. They can be read from and written to either a Bundle or a SavedStateHandle.
 * toBundle and toSavedStateHandle write both values under the keys "transferId" and
 * "originScreen", and fromBundle and fromSavedStateHandle read the same keys back. The key strings
 * must therefore match across all four methods. Reading fails with IllegalArgumentException when a
 * key is absent or holds null, because neither argument has a default.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransferStatusFragmentAdapterArgs(
    val transferId: String,
    val originScreen: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key names here must match the ones fromBundle reads, or a round trip through the
        // bundle loses the value.
        result.putString("transferId", this.transferId)
        result.putString("originScreen", this.originScreen)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Builds a new handle that holds only these two entries.
        val result = SavedStateHandle()
        result.set("transferId", this.transferId)
        result.set("originScreen", this.originScreen)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferStatusFragmentAdapterArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = TransferStatusFragmentAdapterArgs::class.java.classLoader
            val __transferId: String
            if (bundle.containsKey("transferId")) {
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gets its own message.
                __transferId = bundle.getString("transferId") ?: throw IllegalArgumentException("Argument \"transferId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"transferId\" is missing and does not have an android:defaultValue")
            }
            val __originScreen: String
            if (bundle.containsKey("originScreen")) {
                __originScreen = bundle.getString("originScreen") ?: throw IllegalArgumentException("Argument \"originScreen\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"originScreen\" is missing and does not have an android:defaultValue")
            }
            // Both checks above have passed, so neither value reaching the constructor is null.
            return TransferStatusFragmentAdapterArgs(__transferId, __originScreen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferStatusFragmentAdapterArgs {
            val __transferId : String?
            if (savedStateHandle.contains("transferId")) {
                // The stored value is read back as a nullable String, so a null entry is caught by
                // the check below rather than by the read.
                __transferId = savedStateHandle["transferId"]
                if (__transferId == null) {
                    throw IllegalArgumentException("Argument \"transferId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferId\" is missing and does not have an android:defaultValue")
            }
            val __originScreen : String?
            if (savedStateHandle.contains("originScreen")) {
                __originScreen = savedStateHandle["originScreen"]
                if (__originScreen == null) {
                    throw IllegalArgumentException("Argument \"originScreen\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"originScreen\" is missing and does not have an android:defaultValue")
            }
            return TransferStatusFragmentAdapterArgs(__transferId, __originScreen)
        }
    }
}
