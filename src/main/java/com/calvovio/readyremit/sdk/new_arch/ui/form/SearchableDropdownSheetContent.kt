/*
 * Holds the arguments of SearchableDropdownWithItems as fields, so the sheet body can be built
 * where the values are known and composed later inside the lambda stored in
 * IBottomSheetHandler.content. It is built by SearchableDropdownShowSheet when the sheet opens and
 * by SearchableDropdownEffect during async loads. The MutableState fields are the same objects the
 * dropdown holds, so the sheet's edits to search text, filtered list, selection and display value
 * reach the field that opened it.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption

/**
 * This is the sheet body used when the user opens the dropdown. It forwards everything, unchanged,
 * to SearchableDropdownWithItems; showLoading puts the spinner in place of the options.
 */
internal class SearchableDropdownSheetContent(
    private val leadingIcon: (@Composable () -> Unit)?,
    private val inputModifier: Modifier,
    private val clearable: Boolean,
    private val options: List<DefaultOption>,
    private val searchValue: MutableState<TextFieldValue>,
    private val onSearchValueChanged: (value: String) -> Unit,
    private val isAsync: Boolean,
    private val customSearch: ((option: DefaultOption, search: String) -> Boolean)?,
    private val filteredOptions: MutableState<List<DefaultOption>>,
    private val bottomSheetHandler: IBottomSheetHandler,
    private val shouldCheckOneData: Boolean,
    private val onValueChanged: (value: DefaultOption) -> Unit,
    private val selectedOption: MutableState<DefaultOption?>,
    private val dropdownDisplayValue: MutableState<TextFieldValue>,
    private val hasChanged: MutableState<Boolean>,
    private val renderOption: (@Composable (option: DefaultOption) -> Unit)?,
    private val showLoading: Boolean = false,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order must match SearchableDropdownWithItems
        // exactly. Swapping two of the same type, such as clearable and isAsync, or searchValue
        // and dropdownDisplayValue, would still compile.
        SearchableDropdownWithItems(
            leadingIcon,
            inputModifier,
            clearable,
            options,
            searchValue,
            onSearchValueChanged,
            isAsync,
            customSearch,
            filteredOptions,
            bottomSheetHandler,
            shouldCheckOneData,
            onValueChanged,
            selectedOption,
            dropdownDisplayValue,
            hasChanged,
            renderOption,
            showLoading
        )
    }
}
