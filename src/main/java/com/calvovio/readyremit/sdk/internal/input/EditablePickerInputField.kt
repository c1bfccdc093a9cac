/*
 * Adds an editable numeric text box and a clear button to the picker field. The button appears
 * only while the box is focused and non-empty. Focus and text-change listeners both recompute the
 * button's visibility and the box's end padding, and typing also removes any validation message.
 * Subclasses supply the list contents.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.widget.addTextChangedListener
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.input.widget.InputEditText
import com.calvovio.readyremit.sdk.internal.view.findRequiredViewById
import com.calvovio.readyremit.sdk.internal.view.show
import com.calvovio.readyremit.sdk.internal.view.showOrCollapse

internal abstract class EditablePickerInputField(
    context: Context,
    attrs: AttributeSet?
) : PickerInputField(context, attrs) {

    private val pickerEditTextContainer: View = findRequiredViewById(R.id.rrm_picker_edit_text_container)
    val pickerEditTextField: InputEditText = findRequiredViewById(R.id.rrm_input_edit_text)
    private val clearButton: ImageView = findRequiredViewById(R.id.rrm_button_clear)

    init {
        pickerEditTextField.apply {
            // Accepts digits plus both '.' and ',' so either decimal separator can be typed.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            keyListener = DigitsKeyListener.getInstance("0123456789.,")
            imeOptions = EditorInfo.IME_ACTION_DONE
            hint = "0"
        }

        pickerEditTextContainer.show()

        // Hands the text box to the inherited validation-state and enabled-state registration.
        registerValidationStateHolder(pickerEditTextField)
        registerEnabledMirror(pickerEditTextField)
        pickerEditTextField.setOnFocusChangeListener { _, hasFocus ->
            shouldMirrorFocused = hasFocus
            updateClearButtonVisibility()
        }
        pickerEditTextField.addTextChangedListener(afterTextChanged = {
            updateClearButtonVisibility()
            clearValidationText()
        })

        // Add button listener
        clearButton.setOnClickListener {
            // Clearing fires the text watcher, which hides the button and removes any validation
            // message.
            pickerEditTextField.setText("")
        }

        // Applies the initial button visibility and padding before any listener has fired.
        updateClearButtonVisibility()
    }

    private fun updateClearButtonVisibility() {
        // Example: a focused box holding "12" shows the button, while an unfocused box, or a
        // focused but empty one, collapses it.
        val shouldDisplayClear = pickerEditTextField.isFocused &&
                (pickerEditTextField.text?.length ?: 0) > 0

        clearButton.showOrCollapse(shouldDisplayClear)

        // Keep the typed text clear of the clear button while it is shown
        val inputDodgeClearEndPadding = if (shouldDisplayClear) {
            clearButton.width +
                    clearButton.marginStart +
                    clearButton.marginEnd
        } else {
            // With the button hidden, the end padding mirrors the start padding.
            pickerEditTextField.paddingStart
        }

        pickerEditTextField.setPaddingRelative(
            pickerEditTextField.paddingStart,
            pickerEditTextField.paddingTop,
            inputDodgeClearEndPadding,
            pickerEditTextField.paddingBottom
        )
    }

    abstract fun fillList()
    abstract fun mapToPickerItems(list: List<String>): List<PickerItem>
}
