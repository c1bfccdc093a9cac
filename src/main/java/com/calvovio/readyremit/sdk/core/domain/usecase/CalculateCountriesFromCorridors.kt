package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.ui.model.CountryCorridorsDto

class CalculateCountriesFromCorridors {
    fun execute(corridors: List<CorridorBo>): List<CountryCorridorsDto> {
        // Keyed by country iso3Code. The map keeps insertion order, so countries come out in the
        // order they first appear in the corridors. Empty input gives an empty list.
        val countriesIdsPairCountryCurrencies =
            mutableMapOf<String, Pair<CountryBo, MutableSet<String>>>()

        // Add the corridors to a set of country currencies. We will use this later to
        // create the country corridors.
        corridors.forEach { corridor ->
            val pair = countriesIdsPairCountryCurrencies[corridor.destinationCountry.iso3Code]
            val currentCountry = pair?.first

            val currentCurrencies = pair?.second?.toMutableSet() ?: corridor.destinationCurrency.map { it.iso3Code }
                .toMutableSet()
            // On a country's first corridor its currencies are already in the set, so only repeat
            // corridors add more. The set drops duplicates.
            if (currentCountry != null) {
                currentCurrencies.addAll(corridor.destinationCurrency.map { it.iso3Code })
            }

            val countryCurrencies = Pair(corridor.destinationCountry, currentCurrencies)
            countriesIdsPairCountryCurrencies[corridor.destinationCountry.iso3Code] = countryCurrencies
        }

        // Flatten the set of country currencies and create a list of country corridors.
        val flattenList = countriesIdsPairCountryCurrencies.entries.map { entry ->
            // Move USD to the end of the currency order
            val currencies = entry.value.second.toMutableSet()
            if (currencies.remove("USD")) {
                currencies.add("USD")
            }

            // The third argument lists every input corridor for this country, in input order.
            CountryCorridorsDto(
                entry.value.first,
                currencies.toList(),
                corridors
                    .filter { corridor -> corridor.destinationCountry.iso3Code == entry.key }
            )
        }

        return flattenList
    }
}
