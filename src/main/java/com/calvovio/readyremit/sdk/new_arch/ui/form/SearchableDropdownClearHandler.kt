/*
 * Clears a searchable dropdown's state when its text field is emptied; as a (TextFieldValue) ->
 * Unit it can be passed straight in as a value-change callback, and it writes into MutableState
 * holders that the caller also reads.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.Option

// Resets the selection and both text fields once the input is cleared.
internal class SearchableDropdownClearHandler(
    private val onValueChanged: (value: DefaultOption) -> Unit,
    private val selectedOption: MutableState<DefaultOption?>,
    private val dropdownDisplayValue: MutableState<TextFieldValue>,
    private val searchValue: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

    override operator fun invoke(textFieldValue: TextFieldValue) {
        // Only an exactly empty string triggers the reset, so text such as " " leaves every state
        // untouched.
        if (textFieldValue.text == "") {
            selectedOption.value = null
            dropdownDisplayValue.value = TextFieldValue("")
            searchValue.value = TextFieldValue("")
            // Listeners hear of the clear only after local state is reset, and they get an Option
            // built from two empty strings, not null.
            onValueChanged(Option("", ""))
        }
    }
}
