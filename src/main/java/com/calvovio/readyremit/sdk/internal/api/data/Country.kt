/*
 * Holds a country's display name and ISO3 code as parsed from JSON, and turns it into picker
 * options that show a 21 by 16 dp flag. Both option kinds use iso3Code as the option id and as the
 * key for the flag.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.internal.resources.CountryFlag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "name") val name: String,
    @Json(name = "iso3Code") val iso3Code: String,
) {

    /**
     * The plain option shows the country name. The phone-code variant below shows the dialing code
     * in its name instead.
     */
    fun convertToOptionWithIcon() = OptionWithIcon(
        id = iso3Code,
        name = name,
        icon = {
            CountryFlag(
                Modifier
                    .width(21.dp)
                    .height(16.dp),
                iso3Code,
            )
        }
    )

    /**
     * The dialing code takes two lookups: ISO3 to ISO2, then ISO2 to phone code. countryCodeNumber falls
     * back to an empty string when either lookup has no entry.
     */
    internal fun convertToPhoneCountryCodeOptionWithIcon() = CountryOptionWithIcon(
        id = iso3Code,
        name = CountryCodes.iso2ToPhone[CountryCodes.iso3ToIso2[iso3Code]]?.let { "+ $it" } ?: "",
        icon = {
            CountryFlag(
                Modifier
                    .width(21.dp)
                    .height(16.dp),
                iso3Code,
            )
        },
        countryCodeNumber = CountryCodes.iso2ToPhone[CountryCodes.iso3ToIso2[iso3Code]] ?: "",
    )

    companion object {
        // With no arguments this builds name "United States" and iso3Code "USA". Either field can
        // be overridden separately.
        fun mock(
            name: String = "United States",
            iso3Code: String = "USA",
        ): Country = Country(
            name = name,
            iso3Code = iso3Code,
        )
    }

}
