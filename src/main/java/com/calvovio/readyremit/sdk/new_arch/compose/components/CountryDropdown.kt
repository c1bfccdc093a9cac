/*
 * Wraps SearchableDropdown for picking a country. CountryDropdown converts Country objects to
 * OptionWithIcon options and maps a chosen option back to its Country by iso3Code.
 * CountryDropdownField takes ready-made options and hands back the raw DefaultOption. Both use
 * customCountrySearch as their search predicate.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import com.calvovio.readyremit.sdk.new_arch.ui.form.SearchableDropdown

/**
 * Selection is reported only when the chosen option's id equals some country's iso3Code. If none
 * matches, onCountrySelected is not called, and if two countries share a code the first one in the
 * list wins.
 */
@Composable
fun CountryDropdown(
    countries: List<Country>,
    label: String? = "",
    placeholder: String? = "",
    onCountrySelected: (selectedCountry: Country?) -> Unit,
    selectedCountry: Country? = null,
    clearable: Boolean = false,
    inputModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    bottomSheetHandler: IBottomSheetHandler,
    enabled: Boolean = true,
) {
    SearchableDropdown(
        // Kept across recompositions: a new list would make SearchableDropdown rebuild the shared sheet's content.
        options = remember(countries) { countries.map { it.convertToOptionWithIcon() } },
        label = label,
        placeholder = placeholder,
        initialValue = selectedCountry?.convertToOptionWithIcon(),
        customSearch = ::customCountrySearch,
        onValueChanged = {
            countries.find { country ->
                country.iso3Code == it.id
            }?.let { country ->
                onCountrySelected.invoke(country)
            }
        },
        clearable = clearable,
        dropdownModifier = modifier,
        inputModifier = inputModifier,
        bottomSheetHandler = bottomSheetHandler,
        enable = enabled
    )
}

/**
 * Matches an option when its name contains the search text, ignoring case. Example: the search
 * "Brasil" lowercases to "brasil", which contains "bras", so the name is also tested against
 * "brazil" and "Brazil" matches.
 */
private fun customCountrySearch(
    option: DefaultOption,
    search: String,
): Boolean {
    // Handle common variations
    val variations = when {
        // The replacement runs on the lowercased text, so "bras" is rewritten however it was
        // capitalized. Other searches get only the plain contains test.
        search.lowercase().contains("bras") -> {
            option.name.contains(search, ignoreCase = true) ||
                    option.name.contains(search.lowercase().replace("bras", "braz"), ignoreCase = true)
        }
        else -> option.name.contains(search.lowercase(), ignoreCase = true)
    }

    return variations
}

/**
 * Options are passed through unconverted and clearing is always allowed. The callback receives the
 * DefaultOption itself rather than a looked-up Country.
 */
@Composable
fun CountryDropdownField(
    countries: List<OptionWithIcon>,
    bottomSheetHandler: IBottomSheetHandler,
    initialValue: OptionWithIcon?,
    inputModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    label: String? = "",
    hintText: String? = "",
    onItemSelected: (option: DefaultOption) -> Unit
) {
    SearchableDropdown(
        label = label,
        options = countries,
        placeholder = hintText,
        customSearch = ::customCountrySearch,
        onValueChanged = onItemSelected,
        initialValue = initialValue,
        inputModifier = inputModifier,
        dropdownModifier = modifier,
        bottomSheetHandler = bottomSheetHandler,
        clearable = true,
    )
}
