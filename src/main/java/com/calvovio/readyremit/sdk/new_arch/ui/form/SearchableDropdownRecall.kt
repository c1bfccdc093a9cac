/*
 * Bundles every argument of the SearchableDropdown composable into one object, so the same call
 * can be replayed later. The values are captured once, at construction. Each invoke() from a
 * composable context then calls SearchableDropdown with exactly those captured values. A later
 * change to the caller's values is not picked up unless a new instance is built.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption

// Calls SearchableDropdown again with the same arguments on recomposition.
internal class SearchableDropdownRecall(
    private val options: List<DefaultOption>,
    private val label: String?,
    private val placeholder: String?,
    private val initialValue: DefaultOption,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val showTrailingIcon: Boolean,
    private val customSearch: ((option: DefaultOption, search: String) -> Boolean)?,
    private val onValueChanged: (value: DefaultOption) -> Unit,
    private val onSearchValueChanged: (value: String) -> Unit,
    private val clearable: Boolean,
    private val dropdownModifier: Modifier,
    private val inputModifier: Modifier,
    private val bottomSheetHandler: IBottomSheetHandler,
    private val isAsync: Boolean,
    private val isLoading: Boolean,
    private val shouldCheckOneData: Boolean,
    private val enable: Boolean,
    private val renderOption: (@Composable (option: DefaultOption) -> Unit)?,
) {

    @Composable
    operator fun invoke() {
        // Each argument is passed by name, one to one, including isLoading and enable. If
        // SearchableDropdown gains a parameter that has a default, this replay silently uses that
        // default until a matching property is added here.
        SearchableDropdown(
            options = options,
            label = label,
            placeholder = placeholder,
            initialValue = initialValue,
            leadingIcon = leadingIcon,
            showTrailingIcon = showTrailingIcon,
            customSearch = customSearch,
            onValueChanged = onValueChanged,
            onSearchValueChanged = onSearchValueChanged,
            clearable = clearable,
            dropdownModifier = dropdownModifier,
            inputModifier = inputModifier,
            bottomSheetHandler = bottomSheetHandler,
            isAsync = isAsync,
            isLoading = isLoading,
            shouldCheckOneData = shouldCheckOneData,
            enable = enable,
            renderOption = renderOption
        )
    }
}
