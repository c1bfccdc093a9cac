/*
 * One picker choice whose displayText falls back to value when given empty, so PickerItem(value =
 * "MX") shows MX.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal class PickerItem(
    var value: String,
    val image: Drawable? = null,
    displayText: String = "",
    val secondarydisplayText: String = "",
) {

    private val rawDisplayText: String = displayText

    val displayText: String
        get() = rawDisplayText.ifEmpty { value }
}
