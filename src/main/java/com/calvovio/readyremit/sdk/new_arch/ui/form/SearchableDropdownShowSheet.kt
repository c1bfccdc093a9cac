/*
 * Opens the dropdown's bottom sheet. As a () -> Unit, an instance can serve directly as a click
 * handler. It first stores a lambda that composes SearchableDropdownSheetContent in the shared
 * IBottomSheetHandler.content, then calls show(). The sheet therefore shows this dropdown's body
 * rather than whatever another caller last placed there.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption

// Fills the bottom sheet with the searchable list and shows it, if the dropdown is enabled.
internal class SearchableDropdownShowSheet(
    private val enable: Boolean,
    private val bottomSheetHandler: IBottomSheetHandler,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val inputModifier: Modifier,
    private val clearable: Boolean,
    private val options: List<DefaultOption>,
    private val searchValue: MutableState<TextFieldValue>,
    private val onSearchValueChanged: (value: String) -> Unit,
    private val isAsync: Boolean,
    private val customSearch: ((option: DefaultOption, search: String) -> Boolean)?,
    private val filteredOptions: MutableState<List<DefaultOption>>,
    private val shouldCheckOneData: Boolean,
    private val onValueChanged: (value: DefaultOption) -> Unit,
    private val selectedOption: MutableState<DefaultOption?>,
    private val dropdownDisplayValue: MutableState<TextFieldValue>,
    private val hasChanged: MutableState<Boolean>,
    private val renderOption: (@Composable (option: DefaultOption) -> Unit)?,
) : () -> Unit {

    override operator fun invoke() {
        // When enable is false the call does nothing: the content is not replaced and the sheet is
        // not shown.
        if (enable) {
            // Positional arguments follow SearchableDropdownSheetContent's order, and showLoading
            // keeps its default of false. For an async dropdown, SearchableDropdownEffect later
            // swaps in a loading version while the sheet is visible.
            bottomSheetHandler.content.value = {
                SearchableDropdownSheetContent(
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
                    renderOption
                )()
            }
            // Content is assigned before show(), so the sheet does not open with another field's
            // stale body.
            bottomSheetHandler.show()
        }
    }
}
