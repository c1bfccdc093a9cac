/*
 * Re-publishes the bottom sheet's composable content for an async dropdown, so that an open sheet
 * shows the latest loading state and options. Invoked as a suspend function, it reads sheet
 * visibility from IBottomSheetHandler.state and replaces the lambda held in
 * IBottomSheetHandler.content, which the sheet host renders. Both branches build the same
 * SearchableDropdownSheetContent from the constructor values. They differ only in the loading flag
 * and in whether filteredOptions is reset.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import kotlinx.coroutines.CoroutineScope

// Refreshes the bottom sheet content of an async dropdown while the sheet is visible.
internal class SearchableDropdownEffect(
    private val isAsync: Boolean,
    private val bottomSheetHandler: IBottomSheetHandler,
    private val isLoading: Boolean,
    private val options: List<DefaultOption>,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val inputModifier: Modifier,
    private val clearable: Boolean,
    private val searchValue: MutableState<TextFieldValue>,
    private val onSearchValueChanged: (value: String) -> Unit,
    private val customSearch: ((option: DefaultOption, search: String) -> Boolean)?,
    private val filteredOptions: MutableState<List<DefaultOption>>,
    private val shouldCheckOneData: Boolean,
    private val onValueChanged: (value: DefaultOption) -> Unit,
    private val selectedOption: MutableState<DefaultOption?>,
    private val dropdownDisplayValue: MutableState<TextFieldValue>,
    private val hasChanged: MutableState<Boolean>,
    private val renderOption: (@Composable (option: DefaultOption) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Nothing happens for a synchronous dropdown or a hidden sheet; a closed sheet gets its
     * content from SearchableDropdownShowSheet, which fills it before showing it.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (isAsync && bottomSheetHandler.state.isVisible) {
            // While loading, filteredOptions is left as it is, and showLoading = true makes the
            // sheet show the spinner in place of the options.
            if (isLoading) {
                bottomSheetHandler.content.value = {
                    SearchableDropdownSheetContent(
                        leadingIcon = leadingIcon,
                        inputModifier = inputModifier,
                        clearable = clearable,
                        options = options,
                        searchValue = searchValue,
                        onSearchValueChanged = onSearchValueChanged,
                        isAsync = isAsync,
                        customSearch = customSearch,
                        filteredOptions = filteredOptions,
                        bottomSheetHandler = bottomSheetHandler,
                        shouldCheckOneData = shouldCheckOneData,
                        onValueChanged = onValueChanged,
                        selectedOption = selectedOption,
                        dropdownDisplayValue = dropdownDisplayValue,
                        hasChanged = hasChanged,
                        renderOption = renderOption,
                        showLoading = true
                    )()
                }
            } else {
                // Once loading ends, the whole fresh list replaces any earlier filtered list, even
                // though searchValue is not cleared. For example, if a search had narrowed the old
                // list to 1 entry and 3 new options arrive, all 3 are shown.
                filteredOptions.value = options
                // Leaving out showLoading here uses its default of false, so the options list is
                // shown.
                bottomSheetHandler.content.value = {
                    SearchableDropdownSheetContent(
                        leadingIcon = leadingIcon,
                        inputModifier = inputModifier,
                        clearable = clearable,
                        options = options,
                        searchValue = searchValue,
                        onSearchValueChanged = onSearchValueChanged,
                        isAsync = isAsync,
                        customSearch = customSearch,
                        filteredOptions = filteredOptions,
                        bottomSheetHandler = bottomSheetHandler,
                        shouldCheckOneData = shouldCheckOneData,
                        onValueChanged = onValueChanged,
                        selectedOption = selectedOption,
                        dropdownDisplayValue = dropdownDisplayValue,
                        hasChanged = hasChanged,
                        renderOption = renderOption
                    )()
                }
            }
        }
    }
}
