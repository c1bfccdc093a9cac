package com.calvovio.readyremit.sdk.internal.input.widget

import android.view.View
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.view.StateExpander
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The validation state of an input. One value at a time: a new state replaces the old one.
 */
internal enum class ValidationState {
    NORMAL,
    SUCCESS,
    ERROR,
}

/**
 * Adds the drawable state of the current [ValidationState] to a view: [R.attr.rrmStateError] or
 * [R.attr.rrmStateSuccess], nothing for NORMAL.
 */
internal class ValidationStateExpander(view: View) : StateExpander(view) {

    companion object {
        private val STATE_NORMAL = intArrayOf()
        private val STATE_SUCCESS = intArrayOf(R.attr.rrmStateSuccess)
        private val STATE_ERROR = intArrayOf(R.attr.rrmStateError)
    }

    var validationState: ValidationState = ValidationState.NORMAL
        set(value) {
            if (value != field) {
                field = value
                notifyStateChanged()
            }
        }

    override val additionalExtraSpace: Int
        get() = additionalState.size

    override val additionalState: IntArray
        get() = when (validationState) {
            ValidationState.NORMAL -> STATE_NORMAL
            ValidationState.SUCCESS -> STATE_SUCCESS
            ValidationState.ERROR -> STATE_ERROR
        }
}

/**
 * A property delegate that reads and writes the validation state of [expander].
 */
internal fun validationStateDelegationTo(expander: ValidationStateExpander) =
    object : ReadWriteProperty<Any?, ValidationState> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = expander.validationState

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: ValidationState) {
            expander.validationState = value
        }
    }
