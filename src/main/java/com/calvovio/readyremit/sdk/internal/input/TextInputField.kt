/*
 * A single-line text field bound to a text input model. It wraps an InputEditText with a floating
 * label and a clear button, can force the text to uppercase, and checks the trimmed value against
 * the model's rules. One text watcher handles every edit: it refreshes the label, the clear button
 * and the error text. Focus changes drive the clear button and the mirrored focus state. An error
 * shown by isInputValid stays until the user types again.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.InputField as InputFieldModel
import com.calvovio.readyremit.sdk.internal.input.widget.InputEditText
import com.calvovio.readyremit.sdk.internal.view.findRequiredViewById
import com.calvovio.readyremit.sdk.internal.view.showOrCollapse

internal class TextInputField(context: Context, attrs: AttributeSet?) :
    InputField(context, R.layout.ready_remit_input_field_text, attrs), Validatable {

    val inputEditText: InputEditText = findRequiredViewById(R.id.rrm_input_edit_text)
    val clearButton: ImageView = findRequiredViewById(R.id.rrm_button_clear)
    var model: InputFieldModel.Text? = null

    init {
        registerValidationStateHolder(inputEditText)
        registerEnabledMirror(inputEditText)

        // Focus is copied into shouldMirrorFocused, and the clear button is re-evaluated because
        // it is shown only while the field is focused.
        inputEditText.setOnFocusChangeListener { _, isFocused ->
            shouldMirrorFocused = isFocused
            updateClearButtonVisibility()
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The watcher removes itself before setText so the uppercase rewrite does not
                // trigger onTextChanged again in a loop, then puts the cursor at the end of the
                // new text.
                if (model?.shouldBeAllCaps() == true) {
                    inputEditText.removeTextChangedListener(this)
                    val s1 = s.toString().uppercase()
                    inputEditText.setText(s1)
                    inputEditText.setSelection(inputEditText.text?.length ?: 0)
                    inputEditText.addTextChangedListener(this)
                }
            }

            // Runs after every edit, including the clear button's, so an error shown by
            // isInputValid goes away as soon as the value changes.
            override fun afterTextChanged(s: Editable) {
                updateLabelVisibility(false)
                updateClearButtonVisibility()
                clearValidationText()
            }
        }
        inputEditText.addTextChangedListener(watcher)

        // Emptying the text goes through the watcher, which hides the label and the clear button.
        clearButton.setOnClickListener {
            inputEditText.setText("")
        }

        // Sets the starting label and clear-button state for any text the field already has.
        updateLabelVisibility()
        updateClearButtonVisibility()
    }

    override fun onEffectiveLabelValueChanged() {
        super.onEffectiveLabelValueChanged()
        inputEditText.hint = effectiveLabelText
        // A freshly generated id with saving enabled lets the text be restored without several
        // fields from the same layout sharing one saved id.
        inputEditText.id =
            generateViewId()
        inputEditText.isSaveEnabled = true
    }

    private fun updateLabelVisibility(animated: Boolean = false) {
        if (inputEditText.text.isNullOrEmpty()) {
            hideLabel(animated)
        } else {
            showLabel(animated)
        }
    }

    private fun updateClearButtonVisibility() {
        // The button shows only when the field is focused and has text. End padding then reserves
        // the button's width plus its margins (48 + 8 + 8 = 64 px) so text doesn't run under it.
        // Otherwise end padding copies start padding.
        val shouldDisplayClear = inputEditText.isFocused && !inputEditText.text.isNullOrEmpty()
        clearButton.showOrCollapse(shouldDisplayClear)
        inputEditText.setPaddingRelative(
            inputEditText.paddingStart,
            inputEditText.paddingTop,
            if (shouldDisplayClear)
                clearButton.run { width + marginStart + marginEnd }
            else inputEditText.paddingStart,
            inputEditText.paddingBottom
        )
    }

    /**
     * Checks run in order and the first failure shows its message: required but empty, shorter
     * than minLength, then regex. A null model or SHOW_AND_OPTIONAL visibility passes without
     * checks, and an empty value passes when it is not required.
     */
    override fun isInputValid(): Boolean {
        val model = model ?: return true
        if (model.visibility == InputFieldModel.Visibility.SHOW_AND_OPTIONAL) {
            return true
        }

        // The value is trimmed first, so "  abc " counts as 3 characters and fails when minLength
        // is 5.
        val inputValue = inputEditText.text.toString().trim()
        val pattern = Regex(model.regex)

        return when {
            inputValue.isEmpty() && model.isRequired -> {
                showErrorText(
                    context.getString(
                        R.string.rrm_error_empty_dynamic_field,
                        model.name
                    )
                )
                false
            }
            inputValue.isNotEmpty() && inputValue.length < model.minLength -> {
                showErrorText(
                    context.getString(
                        R.string.rrm_error_minlength_number,
                        model.name,
                        model.minLength
                    )
                )
                false
            }
            // containsMatchIn accepts a match anywhere in the value, so the pattern [0-9] passes
            // "ab1". Anchors are needed to constrain the whole value.
            inputValue.isNotEmpty() && model.regex.isNotEmpty() && !pattern.containsMatchIn(
                inputValue
            ) -> {
                showErrorText(
                    context.getString(
                        R.string.rrm_error_invalid_dynamic_field,
                        model.name
                    )
                )
                false
            }
            else -> {
                clearValidationText()
                true
            }
        }
    }
}
