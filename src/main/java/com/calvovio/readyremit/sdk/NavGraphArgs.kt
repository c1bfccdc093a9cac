/*
 * Carries the one isSenderCard navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. A value written by toBundle or toSavedStateHandle is read
 * back by the matching companion factory, and an absent key becomes false in both directions.
 */
package com.calvovio.readyremit.sdk

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NavGraphArgs(
  val isSenderCard: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSenderCard", this.isSenderCard)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isSenderCard", this.isSenderCard)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NavGraphArgs {
      // Sets the bundle's class loader to this class's loader before anything is read from it.
      bundle.classLoader = NavGraphArgs::class.java.classLoader
      val __isSenderCard : Boolean
      if (bundle.containsKey("isSenderCard")) {
        __isSenderCard = bundle.getBoolean("isSenderCard")
      } else {
        __isSenderCard = false
      }
      return NavGraphArgs(__isSenderCard)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavGraphArgs {
      val __isSenderCard : Boolean?
      if (savedStateHandle.contains("isSenderCard")) {
        __isSenderCard = savedStateHandle["isSenderCard"]
        // A key that is present but holds null is rejected with an exception, while an absent key
        // falls back to false.
        if (__isSenderCard == null) {
          throw IllegalArgumentException("Argument \"isSenderCard\" of type boolean does not support null values")
        }
      } else {
        __isSenderCard = false
      }
      return NavGraphArgs(__isSenderCard)
    }
  }
}
