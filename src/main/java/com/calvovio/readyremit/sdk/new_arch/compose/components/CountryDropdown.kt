package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import com.calvovio.readyremit.sdk.new_arch.ui.form.SearchableDropdown

@Composable
fun CountryDropdown(
    data: List<Country>,
    placeholder: String? = "",
    onCountrySelected: (selectedCountry: Country?) -> Unit,
    initialValue: Country? = null,
    clearable: Boolean = false,
    inputModifier: Modifier? = Modifier,
    dropdownModifier: Modifier? = Modifier,
    bottomSheetHandler: IBottomSheetHandler,
    enable: Boolean = true,
) {
    SearchableDropdown(
        data = data.map { it.convertToOptionWithIcon() },
        placeholder = placeholder,
        initialValue = initialValue?.convertToOptionWithIcon(),
        isFilterable = true,
        customeSearch = ::customCountrySearch,
        onValueChanged = {
            data.find { country ->
                country.iso3Code == it.id
            }?.let { country ->
                onCountrySelected.invoke(country)
            }
        },
        clearable = clearable,
        dropdownModifier = dropdownModifier,
        inputModifier = inputModifier,
        bottomSheetHandler = bottomSheetHandler,
        enable = enable
    )
}

/**
 * An empty search matches every option, because any name contains "".
 */
private fun customCountrySearch(
    option: DefaultOption,
    search: String,
): Boolean {
    // Handle common variations
    val variations = when {
        // Matches a search like "Bras" against names spelled with "z", so "bras" also finds
        // "Brazil"; the replaced text is lowercased, which ignoreCase allows.
        search.lowercase().contains("bras") -> {
            option.name.contains(search, ignoreCase = true) ||
                    option.name.contains(search.lowercase().replace("bras", "braz"), ignoreCase = true)
        }
        else -> option.name.contains(search.lowercase(), ignoreCase = true)
    }

    return variations
}

@Composable
fun CountryDropdownField(
    options: List<OptionWithIcon>,
    bottomSheetHandler: IBottomSheetHandler,
    initialValue: OptionWithIcon?,
    inputModifier: Modifier? = Modifier,
    dropdownModifier: Modifier? = Modifier,
    label: String? = "",
    placeholder: String? = "",
    onValueChanged: (option: DefaultOption) -> Unit
) {
    // Uses the same spelling-tolerant search as CountryDropdown, and is always clearable.
    SearchableDropdown(
        label = label,
        data = options,
        placeholder = placeholder,
        customeSearch = ::customCountrySearch,
        onValueChanged = onValueChanged,
        initialValue = initialValue,
        inputModifier = inputModifier,
        dropdownModifier = dropdownModifier,
        bottomSheetHandler = bottomSheetHandler,
        clearable = true,
    )
}
