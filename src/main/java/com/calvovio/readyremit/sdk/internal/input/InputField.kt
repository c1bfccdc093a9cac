package com.calvovio.readyremit.sdk.internal.input

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.content.colorFromAttr
import com.calvovio.readyremit.sdk.internal.input.widget.FocusMirror
import com.calvovio.readyremit.sdk.internal.input.widget.HasValidationState
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView
import com.calvovio.readyremit.sdk.internal.input.widget.ValidationState
import com.calvovio.readyremit.sdk.internal.view.collapse
import com.calvovio.readyremit.sdk.internal.view.collapseIfEmpty
import com.calvovio.readyremit.sdk.internal.view.findRequiredViewById
import com.calvovio.readyremit.sdk.internal.view.hide
import com.calvovio.readyremit.sdk.internal.view.inflateFrom
import com.calvovio.readyremit.sdk.internal.view.show
import com.calvovio.readyremit.sdk.internal.view.showOrCollapseIfEmpty

/**
 * A large, "instructed input"-style view.
 *
 * The view internally holds a stubbed input widget view with input-specific presentation, and wraps
 * it with additional UI including:
 *
 * - A text label
 * - An error text and icon
 * - A success text and icon
 * - An assistive text view
 *
 * In addition, child input subviews can "register" with this view to update the display of state,
 * such as validation state, enabled state and "focused."
 */
@StabilityInferred(parameters = 0)
internal abstract class InputField(
    context: Context,
    @LayoutRes inputFieldLayoutResId: Int,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val textLabel: InputTextView
    private val textError: TextView
    val iconError: ImageView
    private val textSuccess: TextView
    private val iconSuccess: ImageView
    private val textAssistance: TextView
    private val buttonMoreAssistance: Button

    /**
     * A `true` value indicates this input is optional and is not required.
     *
     * Optional fields get their label suffixed with the optional indicator text.
     */
    var isOptional = false
        set(value) {
            if (value != field) {
                field = value
                updateEffectiveLabelValue()
            }
        }

    override fun setEnabled(enabled: Boolean) {
        // Returns early when the state is unchanged, so mirrors and the label are not touched
        // again.
        if (enabled == this.isEnabled) return
        super.setEnabled(enabled)

        // mirror enabled state into the input
        enabledMirrors.forEach { mirror ->
            mirror.isEnabled = enabled
        }

        // The label is recomputed on enable changes only for required fields.
        if (isRequired) {
            updateEffectiveLabelValue()
        }
    }

    /**
     * The text of the label
     */
    var labelText: CharSequence? = null
        set(value) {
            if (value != field) {
                field = value
                updateEffectiveLabelValue()
            }
        }

    /**
     * Sets the label text with the specified resource ID.
     *
     * @param textResId The ID of the string resource containing the text to display as the label
     */
    fun setLabelText(@StringRes textResId: Int) {
        labelText = context.getText(textResId)
    }

    /**
     * A `true` value indicates the field is required
     */
    var isRequired: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                updateEffectiveLabelValue()
            }
        }

    /**
     * The assistive text.  Assigning a null value collapses the assistive text view
     */
    var assistiveText: CharSequence?
        get() = textAssistance.text
        set(value) {
            // Order matters. The text and its visibility are set, the button is collapsed, and
            // only then is an ellipsis check scheduled for the next draw, once the new text has a
            // layout. Blank or null text skips the check, so the button stays collapsed.
            textAssistance.text = value
            textAssistance.showOrCollapseIfEmpty()

            resetAssistiveTextMoreDisplay()

            if (!value.isNullOrBlank()) {
                requiresAssistiveTextMoreDisplayUpdate = true
                registerPreDrawListener()
            }
        }

    /**
     * Sets the assistive text with the specified resource ID.
     *
     * @param textResId The ID of the string resource containing the text to display as assistive text
     */
    fun setAssistiveText(@StringRes textResId: Int) {
        assistiveText = context.getText(textResId)
    }

    /**
     * Displays success text.  Clears any error text.
     *
     * @param text The text to display
     */
    fun showSuccessText(text: CharSequence) {
        // hide error
        textError.text = null
        textError.collapse()
        iconError.collapse()

        // show success
        textSuccess.text = text
        textSuccess.show()
        iconSuccess.show()

        updateSuccessIconPosition()

        validationState = ValidationState.SUCCESS
    }

    /**
     * Displays success text.  Clears any error text.
     *
     * @param textResId The ID of the string resource containing the text to display as an
     * validation success
     */
    fun showSuccessText(@StringRes textResId: Int) {
        showSuccessText(resources.getString(textResId))
    }

    /**
     * Displays error text.  Clears any success text.
     *
     * @param text The text to display as an error
     */
    fun showErrorText(text: CharSequence) {
        // hide success
        textSuccess.text = null
        textSuccess.collapse()
        iconSuccess.collapse()

        // show error
        textError.text = text
        textError.show()
        iconError.show()

        updateErrorIconPosition()

        validationState = ValidationState.ERROR
    }

    /**
     * Displays error text.  Clears any success text.
     *
     * @param textResId The ID of the string resource containing the text to display as an error
     */
    fun showErrorText(@StringRes textResId: Int) {
        showErrorText(resources.getString(textResId))
    }

    /**
     * Clears any validation text (error or success), and sets the state back to "normal"
     */
    fun clearValidationText() {
        // hide success
        textSuccess.text = null
        textSuccess.collapse()
        iconSuccess.collapse()

        // hide error
        textError.text = null
        textError.collapse()
        iconError.collapse()

        validationState = ValidationState.NORMAL
    }

    protected fun showLabel(animated: Boolean = false) {
        if (!isShowingLabel) {
            isShowingLabel = true
            textLabel.apply {
                if (animated) {
                    // The text size is set before the fade starts; show() runs at the start, so
                    // the view is visible while its alpha rises.
                    textSize = 14f
                    animate()
                        .alpha(1f)
                        .withStartAction { show() }
                        .setDuration(labelAnimationDuration)
                        .start()
                } else {
                    animate().cancel()
                    show()
                    textSize = 14f
                    alpha = 1f
                }
            }
        }
    }

    protected fun hideLabel(animated: Boolean = false) {
        if (isShowingLabel) {
            isShowingLabel = false
            textLabel.apply {
                if (animated) {
                    // hide() runs only after the fade ends. A non-animated showLabel in between
                    // cancels the fade, so that end action does not hide the label.
                    animate()
                        .alpha(0f)
                        .withEndAction { hide() }
                        .setDuration(labelAnimationDuration)
                        .start()
                } else {
                    animate().cancel()
                    hide()
                    // Alpha is reset so a later animated showLabel fades in from zero.
                    alpha = 0f
                }
            }
        }
    }

    /**
     * Some widgets will work with the ValidationState.  The input will mirror the parent input's
     * ValidationState to registered validation state holders.
     *
     * @param validationStateHolder The validation state holder to register
     */
    protected fun registerValidationStateHolder(validationStateHolder: HasValidationState) {
        // A new holder takes the current validation state at once. Registering a holder a second
        // time does not sync it again.
        if (!validationStateHolders.contains(validationStateHolder)) {
            validationStateHolders.add(validationStateHolder)
            validationStateHolder.validationState = validationState
        }
    }

    protected fun unregisterValidationStateHolder(validationStateHolder: HasValidationState) {
        validationStateHolders.remove(validationStateHolder)
    }

    /**
     * Registers a view for enable/disable mirroring: the view's enabled state follows this
     * input's enabled state.
     *
     * @param mirror The enable/disable mirroring participant
     */
    protected fun registerEnabledMirror(mirror: View) {
        if (!enabledMirrors.contains(mirror)) {
            enabledMirrors.add(mirror)
            // A newly registered mirror takes this view's current enabled state immediately.
            mirror.isEnabled = isEnabled
        }
    }

    protected fun unregisterEnabledMirror(mirror: View) {
        enabledMirrors.remove(mirror)
    }

    /**
     * Registers a [FocusMirror] to update its focus state based on changes to this view's focused
     * state.
     *
     * @param mirror The [FocusMirror] instance to register
     */
    protected fun registerFocusMirror(mirror: FocusMirror) {
        if (!focusMirrors.contains(mirror)) {
            focusMirrors.add(mirror)
            mirror.shouldMirrorFocused = shouldMirrorFocused
        }
    }

    /**
     * Unregisters a [FocusMirror]
     *
     * @param mirror The [FocusMirror] instance to unregister
     */
    protected fun unregisterFocusMirror(mirror: FocusMirror) {
        focusMirrors.remove(mirror)
    }

    /**
     * Defines whether focus state changes are reflected into every registered
     * [FocusMirror]
     */
    protected var shouldMirrorFocused = false
        set(value) {
            // Pushes the value to every mirror, even when it is unchanged.
            field = value
            focusMirrors.forEach {
                it.shouldMirrorFocused = field
            }
        }

    protected open fun onEffectiveLabelValueChanged() {
        textLabel.text = effectiveLabelText
    }

    /**
     * The current "effective" text.  This takes into account optionality and requiredness to derive
     * the text that will be displayed in the input label.
     */
    protected var effectiveLabelText: CharSequence? = null
        /**
         * Every assignment, even an equal value, calls the overridable hook. Subclasses that
         * override it replace the default that writes the label text.
         */
        private set(value) {
            field = value
            onEffectiveLabelValueChanged()
        }

    private val validationStateHolders: MutableSet<HasValidationState> = mutableSetOf()
    private val enabledMirrors: MutableSet<View> = mutableSetOf()
    private val focusMirrors: MutableSet<FocusMirror> = mutableSetOf()

    private val labelAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    private val labelRequiredIndicatorColor = context.colorFromAttr(
        R.attr.rrmDangerColor,
        Color.RED
    )
    /**
     * Starts true, so the first hideLabel call takes effect and the first showLabel call does
     * nothing.
     */
    private var isShowingLabel = true

    private var requiresAssistiveTextMoreDisplayUpdate = false
    private var isPreDrawListenerRegistered = false
    /**
     * One-shot listener: it removes itself on every call, and registerPreDrawListener adds it
     * again when another check is needed. Returning false cancels the current frame, so the "more"
     * button shown by updateAssistiveTextMoreDisplay is drawn in a fresh pass instead of one frame
     * late.
     */
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // get rid of this listener.  it'll be added again if another update is needed
            viewTreeObserver.removeOnPreDrawListener(this)
            isPreDrawListenerRegistered = false

            var proceedWithDrawPass = true

            if (requiresAssistiveTextMoreDisplayUpdate) {
                requiresAssistiveTextMoreDisplayUpdate = false
                updateAssistiveTextMoreDisplay()
                proceedWithDrawPass = false
            }

            return proceedWithDrawPass
        }
    }

    // Note, this property is an enum, not a flag bitmask, so be aware of that.  Changes to this
    // value will replace instead of OR'ing on top of the existing value.
    private var validationState = ValidationState.NORMAL
        set(value) {
            field = value
            for (stateHolder in validationStateHolders) {
                stateHolder.validationState = field
            }
        }

    private fun updateEffectiveLabelValue() {
        // Optional labels get the optional suffix, e.g. "Email" plus the rrm_optional text. A null
        // or blank optional label becomes "" rather than null. Required labels get a "*", in the
        // danger colour while the field is enabled. Changing isOptional, labelText or isRequired
        // recomputes it.
        effectiveLabelText = if (isOptional) {
            labelText?.takeUnless { it.isBlank() }?.let { labelNotNull ->
                "$labelNotNull ${context.getString(R.string.rrm_optional)}"
            } ?: ""
        } else if (isRequired && !labelText.isNullOrBlank()) {
            SpannableStringBuilder(labelText).append(" *").apply {
                if (isEnabled) setSpan(ForegroundColorSpan(labelRequiredIndicatorColor), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            labelText
        }
    }

    private fun updateErrorIconPosition() = updateValidationIconPosition(textError, iconError)

    private fun updateSuccessIconPosition() = updateValidationIconPosition(textSuccess, iconSuccess)

    private fun updateValidationIconPosition(textView: TextView, imageView: ImageView) {
        textView.doOnLayout {
            textView.layout?.let { layout ->
                val validationFirstLineTop = layout.getLineTop(0)
                val validationFirstLineBottom = layout.getLineBottom(0)
                val validationFirstLineBaseLine = layout.getLineBaseline(0)
                // Distance from the middle of the first text line to its baseline. For example,
                // line top 0, bottom 20 and baseline 16 give 16 - 20 / 2 = 6. With an icon height
                // of 24, the icon baseline becomes 12 + 6 = 18, so baseline alignment centers the
                // icon on that line. Integer division drops odd halves.
                val offsetFromCenterToBaseline =
                    validationFirstLineBaseLine - ((validationFirstLineBottom - validationFirstLineTop) / 2)

                imageView.doOnLayout {
                    imageView.baseline = (it.height / 2) + offsetFromCenterToBaseline
                    // apply the new baseline on a later layout pass
                    imageView.post {
                        imageView.requestLayout()
                    }
                }
            }
        }
    }

    private fun updateAssistiveTextMoreDisplay() {
        // layout is null until the text view has been laid out, and then nothing happens. Only the
        // first line is checked, so the button appears only when that line is ellipsized. This
        // only shows the button; the assistiveText setter collapses it first.
        textAssistance.layout?.also { layout ->
            val isEllipsized = 0 < layout.getEllipsisCount(0)

            if (isEllipsized) {
                buttonMoreAssistance.show()
            }
        }
    }

    private fun resetAssistiveTextMoreDisplay() {
        buttonMoreAssistance.collapse()
    }

    private fun showAssistiveTextDialog() {
        // A null assistive text shows no dialog.
        assistiveText?.also { toolTipText ->
            ToolTipDialog(context, toolTipText).show()
        }
    }

    private fun registerPreDrawListener() {
        // The flag keeps repeated assistiveText changes from adding the same listener twice before
        // the next draw.
        if (!isPreDrawListenerRegistered) {
            isPreDrawListenerRegistered = true
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    init {
        // The container is attached to this view first. The stub inside it is then replaced by the
        // subclass layout, and only after both steps can the child views below be looked up.
        LayoutInflater.from(context).inflate(R.layout.ready_remit_input_field_container, this, true)

        findRequiredViewById<ViewStub>(R.id.rrm_input_field).apply {
            inflateFrom(inputFieldLayoutResId)
        }

        textLabel = findRequiredViewById(R.id.rrm_text_input_label)
        textError = findRequiredViewById(R.id.rrm_text_input_error)
        iconError = findRequiredViewById(R.id.rrm_icon_input_error)
        textSuccess = findRequiredViewById(R.id.rrm_text_input_success)
        iconSuccess = findRequiredViewById(R.id.rrm_icon_input_success)
        textAssistance = findRequiredViewById(R.id.rrm_text_input_assistance)
        buttonMoreAssistance = findRequiredViewById(R.id.rrm_button_assistance_more)

        // Empty text views start collapsed and take no space until text is set.
        textError.collapseIfEmpty()
        textSuccess.collapseIfEmpty()
        textAssistance.collapseIfEmpty()

        // The label follows validation, enabled and focus state like any other registered widget.
        registerValidationStateHolder(textLabel)
        registerEnabledMirror(textLabel)
        registerFocusMirror(textLabel)

        // Positions are computed once at start-up and again each time success or error text is
        // shown.
        updateErrorIconPosition()
        updateSuccessIconPosition()

        buttonMoreAssistance.setOnClickListener {
            showAssistiveTextDialog()
        }
    }
}
