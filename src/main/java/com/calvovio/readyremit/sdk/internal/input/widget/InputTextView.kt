/*
 * A text view whose drawable state carries both a validation state and a mirrored focused state.
 * This lets its colors follow an input's validity and focus without the text view taking focus
 * itself.
 */
package com.calvovio.readyremit.sdk.internal.input.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calvovio.readyremit.sdk.internal.view.SingleStateExpander
import com.calvovio.readyremit.sdk.internal.view.createDrawableState

internal class InputTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs), HasValidationState, FocusMirror {
    private val validationStateExpander = ValidationStateExpander(this)

    override var validationState by validationStateDelegationTo(validationStateExpander)

    /**
     * Adds android's state_focused to this view's drawable state, driven by shouldMirrorFocused
     * instead of real focus.
     */
    private val focusMirrorStateExpander =
        SingleStateExpander(this, android.R.attr.state_focused)
    /**
     * Reads and writes go straight to the expander's isActive property.
     */
    override var shouldMirrorFocused by focusMirrorStateExpander::isActive

    /**
     * Both expanders are passed, so a change to either the validation state or the mirrored focus
     * can change the drawables.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray = createDrawableState(
        extraSpace,
        { super.onCreateDrawableState(it) },
        validationStateExpander,
        focusMirrorStateExpander
    )
}
