/*
 * An AppCompat edit text whose validation state is held by a ValidationStateExpander. That state
 * is merged into the drawable state, so drawables and colors defined per state can react to it.
 */
package com.calvovio.readyremit.sdk.internal.input.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.calvovio.readyremit.sdk.internal.view.createDrawableState

internal class InputEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs), HasValidationState {
    private val validationStateExpander = ValidationStateExpander(this)

    override var validationState by validationStateDelegationTo(validationStateExpander)

    /**
     * Passes the superclass state builder and the expander to createDrawableState, so the standard
     * states are kept alongside the validation state.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray =
        createDrawableState(
            extraSpace,
            { super.onCreateDrawableState(it) },
            validationStateExpander
        )
}
