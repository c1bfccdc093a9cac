/*
 * Holds a recipient's first name, last name and identifier as mutable values that default to empty
 * strings and can be passed through Android Parcels.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class RecipientDetails(
    var firstName: String = "",
    var lastName: String = "",
    var recipientId: String = ""
) : Parcelable
