/*
 * Single-choice picker field. Focusing the text input opens a PickerDialog over itemsList, and the
 * chosen item goes through the selectedItem setter. That setter updates the shown text, the
 * optional image and the label, calls onItemSelected and clears any error. Setting itemsList
 * reruns validateListSize, which enables the field and shows a chevron only with two or more
 * items, and otherwise auto-selects the single item or clears the selection. isInputValid checks
 * the selected value against dropdownModel when one is set.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.InputField.Dropdown
import com.calvovio.readyremit.sdk.internal.api.data.InputField as InputFieldModel
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView
import com.calvovio.readyremit.sdk.internal.view.collapse
import com.calvovio.readyremit.sdk.internal.view.findRequiredViewById
import com.calvovio.readyremit.sdk.internal.view.show

@StabilityInferred(parameters = 0)
internal open class PickerInputField(
    context: Context,
    attrs: AttributeSet?
) : InputField(context, R.layout.ready_remit_input_field_picker, attrs), Validatable {

    protected var pickerInput: InputTextView = findRequiredViewById(R.id.rrm_input_picker)
    private var pickerImageInput: InputTextView = findRequiredViewById(R.id.rrm_picker_image_background)
    private val pickerImage: ImageView = findRequiredViewById(R.id.rrm_picker_image)
    private val pickerImageContainer: View = findRequiredViewById(R.id.rrm_picker_image_container)
    private val extraLayout: View = findRequiredViewById<View>(R.id.extra_layout)
    /**
     * Stops a second dialog from opening while one is up; only the dialog's dismiss listener
     * resets it.
     */
    private var isPickerShowing: Boolean = false

    var itemsList: List<PickerItem> = emptyList()
        set(value) {
            field = value
            validateListSize()
        }

    var selectedItem: PickerItem = PickerItem(value = "")
        protected set(item) {
            // Items are compared by value only, so reselecting an item with the same value, even
            // with different text or image, keeps the old item and fires no callback. For example,
            // the init-time reset to an empty item matches the default empty item and returns
            // here.
            if (selectedItem.value == item.value) return
            field = item
            selectedItemText = selectedItem.displayText
            setImageToPickerInput(selectedItem)
            onItemSelected(selectedItem)
            clearValidationText()
        }

    var onItemSelected: (PickerItem) -> Unit = {}

    fun setDefaultItem(searchedText: String) {
        // The first item matching on value, display text or secondary text wins; with no match the
        // selection stays as it was.
        val item = itemsList.firstOrNull {
            (it.value == searchedText) || (it.displayText == searchedText) || (it.secondarydisplayText == searchedText)
        }
        item?.let { selectedItem = it }

        // An empty search always ends with the empty item, even if an item matched above.
        if (searchedText == "") {
            selectedItem = PickerItem(value = "")
        }
    }

    var dropdownModel: Dropdown? = null

    private var selectedItemText: CharSequence? = null
        set(value) {
            if (value == field) return else field = value
            pickerInput.text = selectedItemText
            updateLabelDisplay(animated = false)
        }

    private val hasSelectedItemText: Boolean
        get() = !selectedItemText.isNullOrEmpty()

    init {
        pickerInput.isFocusable = true
        pickerInput.isFocusableInTouchMode = true
        // Focus serves as the tap trigger. Once the dialog opens, focus moves to extraLayout and
        // is cleared from the input, so a later tap can focus it again and reopen the picker.
        pickerInput.setOnFocusChangeListener { view, focused ->
            if (isPickerShowing) return@setOnFocusChangeListener

            if (focused) {
                isPickerShowing = true
                PickerDialog(
                    context,
                    itemsList,
                    { selectedItem = it },
                    labelText
                ).apply {
                    setOnDismissListener {
                        isPickerShowing = false
                        extraLayout.requestFocus()
                        view.clearFocus()
                    }
                    if (!isShowing) {
                        show()
                    }
                }
                extraLayout.requestFocus()
                view.clearFocus()
            }
        }
        pickerInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        registerValidationStateHolder(pickerInput)
        registerEnabledMirror(pickerInput)
        updateLabelDisplay()
        validateListSize()
    }

    override fun onEffectiveLabelValueChanged() {
        super.onEffectiveLabelValueChanged()
        pickerInput.hint = effectiveLabelText
    }

    private fun updateLabelDisplay(animated: Boolean = false) {
        if (hasSelectedItemText) {
            showLabel(animated)
        } else {
            hideLabel(animated)
        }
    }

    open fun validateListSize() {
        // Example: one item disables both inputs, selects that item and removes the chevron; three
        // items enable them and show the chevron but keep the current selection.
        pickerInput.isEnabled = itemsList.size > 1
        pickerImageInput.isEnabled = itemsList.size > 1
        if (itemsList.isEmpty()) selectedItem = PickerItem(value = "")
        if (itemsList.size == 1) selectedItem = itemsList[0]
        if (itemsList.size > 1) {
            pickerInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ready_remit_ic_chevron_down_24,
                0
            )
        } else pickerInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    private fun setImageToPickerInput(item: PickerItem) {
        if (item.image != null) {
            pickerImage.setImageDrawable(item.image)
            pickerImageContainer.show()
        } else {
            pickerImageContainer.collapse()
        }
    }


    override fun isInputValid(): Boolean {
        // With no model, or when the field is optional, any selection passes, including none.
        val model = dropdownModel ?: return true

        if (model.visibility == InputFieldModel.Visibility.SHOW_AND_OPTIONAL) {
            return true
        }

        val value = selectedItem.value
        var valid = true
        val pattern = model.regex.toRegex()

        if (value.isBlank()) {
            showErrorText(context.getString(R.string.rrm_error_empty_dynamic_field, model.name))
            valid = false
        } else if (value.isNotEmpty() && model.regex.isNotEmpty() && !pattern.containsMatchIn(value)) {
            showErrorText(context.getString(R.string.rrm_error_invalid_dynamic_field, model.name))
            valid = false
        } else {
            clearValidationText()
        }

        return valid
    }

}
