/*
 * Turns either a list of Country records or a list of ISO code strings into picker items sorted by
 * display text, with flag drawables when showFlags is on, and assigns them to the parent picker's
 * itemsList. Each of the three setters rebuilds the list and then calls validateListSize, so
 * whichever of countryList or countryCodes was set last decides what is shown. A selection reaches
 * onCountrySelected as the item's value and display text.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.content.Context
import android.util.AttributeSet
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.internal.resources.CountryIso
import com.calvovio.readyremit.sdk.internal.resources.getFlagDrawableForCountryCode
import com.calvovio.readyremit.sdk.utils.onlyLetters

internal class CountryField constructor(
    context: Context,
    attrs: AttributeSet?
) : PickerInputField(context, attrs) {

    var countryList: List<Country> = listOf()
        set(value) {
            field = value
            // This does not clear countryCodes, so a later showFlags change still rebuilds from
            // this list while it is non-empty.
            itemsList = mapCountryToPickerItems(value, showFlags)
            validateListSize()
        }

    var countryCodes: List<String> = listOf()
        set(value) {
            field = value
            itemsList = mapToPickerItems(value, showFlags)
            validateListSize()
        }

    /**
     * Rebuilds from countryList when it is set, otherwise from countryCodes, or every code in
     * CountryIso.ALL when that is empty.
     */
    var showFlags: Boolean = true
        set(value) {
            field = value
            itemsList = if (countryList.isNotEmpty()) mapCountryToPickerItems(countryList, value) else fillList()
            validateListSize()
        }

    /**
     * Built during construction, when countryCodes is still empty and showFlags is true, so it
     * holds the full CountryIso.ALL list with flags.
     */
    private var countries = fillList()

    var onCountrySelected: (countryISO: String, countryName: String) -> Unit = { code, name -> }

    init {
        itemsList = countries
        onItemSelected = {
            onCountrySelected.invoke(it.value, it.displayText)
        }
        validateListSize()
    }

    fun mapCountryToPickerItems(list: List<Country>, showFlags: Boolean) = list.map {
        PickerItem(it.iso3Code, if (showFlags) context.getFlagDrawableForCountryCode(it.iso3Code) else null, it.name)
    }.sortedBy { it.displayText }

    /**
     * Codes go through onlyLetters() and uppercase() before the flag lookup and name lookup, so
     * "usa" is looked up as "USA".
     */
    fun mapToPickerItems(list: List<String>, showFlags: Boolean) = list.map { it.onlyLetters().uppercase() }.map {
        PickerItem(it, if (showFlags) context.getFlagDrawableForCountryCode(it) else null, CountryCodes.getNameForIsoCode(it))
    }.sortedBy { it.displayText }

    // Falls back to every known ISO country when no country codes are set.
    private fun fillList() = if (countryCodes.isEmpty()) mapToPickerItems(CountryIso.ALL, showFlags) else mapToPickerItems(countryCodes, showFlags)
}
