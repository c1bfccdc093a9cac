/*
 * Adds one attribute state to a view's drawable state while isActive is true, and adds nothing
 * while it is false.
 */
package com.calvovio.readyremit.sdk.internal.view

import android.view.View
import androidx.annotation.AttrRes

class SingleStateExpander(
        view: View,
        @AttrRes state: Int
) : StateExpander(view) {

    companion object {
        private val STATE_INACTIVE = intArrayOf()
    }

    private val stateActive = intArrayOf(state)


    var isActive: Boolean = false
        set(value) {
            // Only a real change refreshes the drawable state, which avoids redundant
            // refreshDrawableState calls.
            if (value != field) {
                field = value
                notifyStateChanged()
            }
        }

    override val additionalExtraSpace: Int
        get() = if (isActive) 1 else 0

    override val additionalState: IntArray
        get() = if (isActive) stateActive else STATE_INACTIVE
}
