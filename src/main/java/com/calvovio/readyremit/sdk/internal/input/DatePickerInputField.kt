/*
 * Presents a month picker: focusing the text view opens a DatePickerDialog over itemsList, and the
 * chosen item's monthValue becomes the field's text and shows the floating label. Assigning
 * itemsList re-checks its size, which disables the input unless there is more than one item and
 * auto-selects a lone item. The inner view's validation state and enabled state are registered
 * with the InputField parent.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.content.Context
import android.util.AttributeSet
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView
import com.calvovio.readyremit.sdk.internal.view.findRequiredViewById

internal class DatePickerInputField constructor(
    context: Context,
    attrs: AttributeSet?
) : InputField(context, R.layout.ready_remit_input_field_picker, attrs) {

    private var datePickerInput: InputTextView = findRequiredViewById(R.id.rrm_input_picker)

    var itemsList: List<DatePickerItem> = emptyList()
        set(value) {
            field = value
            validateListSize()
        }

    /**
     * The initial value bypasses the setter, so no text is shown and the label stays hidden until
     * a real selection.
     */
    var selectedItem: DatePickerItem = DatePickerItem("")
        private set(value) {
            field = value
            setSelectedItemText(field.monthValue)
        }

    private var selectedItemText: CharSequence? = null

    private val hasSelectedItemText
        get() = !selectedItemText.isNullOrEmpty()

    init {
        this.datePickerInput.isFocusable = true
        this.datePickerInput.isFocusableInTouchMode = true
        this.datePickerInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                DatePickerDialog(context, itemsList) {
                    selectedItem = it
                }.show()
                // Clearing focus lets the next tap focus the view again and reopen the dialog.
                view.clearFocus()
            }
        }
        registerValidationStateHolder(this.datePickerInput)
        registerEnabledMirror(this.datePickerInput)
        updateLabelDisplay()
    }

    private fun setSelectedItemText(value: CharSequence) {
        // Choosing the same month twice returns here, so the label is not animated again.
        if (value == selectedItemText) return
        selectedItemText = value
        datePickerInput.text = selectedItemText
        updateLabelDisplay(true)
    }

    override fun onEffectiveLabelValueChanged() {
        super.onEffectiveLabelValueChanged()
        datePickerInput.hint = effectiveLabelText
    }

    private fun updateLabelDisplay(animated: Boolean = false) {
        if (hasSelectedItemText) showLabel(animated) else hideLabel(animated)
    }

    private fun validateListSize() {
        datePickerInput.isEnabled = itemsList.size > 1
        // With one item, that item is selected and the chevron is removed. An empty list leaves
        // the field disabled, with the chevron and no selection.
        if (itemsList.size == 1) {
            selectedItem = itemsList[0]
            datePickerInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            datePickerInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ready_remit_ic_chevron_down_24, 0)
        }
    }
}
