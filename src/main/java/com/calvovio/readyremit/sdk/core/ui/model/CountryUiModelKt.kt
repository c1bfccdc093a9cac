/*
 * Converts countries between the domain CountryBo and the UI CountryUiModel, and into dropdown
 * options. The list conversion ignores each model's own phone code and looks it up in CountryCodes
 * by ISO2 code instead.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.internal.api.data.CountryUiOption
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes

/**
 * Currencies start empty and corridors stay null; callers fill them separately.
 */
fun CountryBo.toUiModel() = CountryUiModel(
    name = name,
    iso2Code = iso2Code,
    iso3Code = iso3Code,
    phoneCode = phoneCode,
    currencies = emptyList(),
)

fun List<CountryUiModel>.toBo(): List<CountryBo> {
    val countries = mutableListOf<CountryBo>()
    for (country in this) {
        // A missing mapping becomes an empty string, and split always returns at least one
        // element, so that country still yields one entry with an empty phone code, while a value
        // like "a,b" yields two entries.
        val countryPhoneCode = CountryCodes.iso2ToPhone[country.iso2Code].orEmpty()
        val phoneCodes = countryPhoneCode.split(",")
        if (phoneCodes.size > 1) {
            val countryWithPhoneCodes = phoneCodes.map {
                CountryBo(
                    name = country.name,
                    iso2Code = country.iso2Code,
                    iso3Code = country.iso3Code,
                    phoneCode = it,
                )
            }
            countries.addAll(countryWithPhoneCodes)
        } else if (phoneCodes.size == 1) {
            countries.add(
                CountryBo(
                    name = country.name,
                    iso2Code = country.iso2Code,
                    iso3Code = country.iso3Code,
                    phoneCode = phoneCodes.first(),
                ),
            )
        }
    }
    return countries
}

fun CountryUiModel.toBo() = CountryBo(
    iso3Code = iso3Code,
    iso2Code = iso2Code,
    name = name,
    phoneCode = phoneCode,
)

internal fun CountryUiModel.toUiDropdownOption() = CountryUiOption(
    id = iso3Code,
    name = name,
    currencies = currencies,
)
