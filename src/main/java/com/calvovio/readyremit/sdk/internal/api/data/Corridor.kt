/*
 * Models one transfer corridor: a destination country, lists of allowed source and destination
 * currencies, and a transfer method string. The JSON names match the property names. The companion
 * returns a fixed sample list of two corridors, Brazil and Mexico. Each sample sends from US
 * Dollar with CASH_PICKUP, and each currency list holds one entry with two decimal places and
 * STANDARD rounding.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer.Quote.DestinationCountry
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves the adapter for this class by looking up CorridorJsonAdapter by name, so these
 * Json names must stay in step with the options there.
 */
@JsonClass(generateAdapter = true)
data class Corridor(
    @Json(name = "destinationCountry") val destinationCountry: DestinationCountry,
    @Json(name = "sourceCurrency") val sourceCurrency: List<Currency>,
    @Json(name = "destinationCurrency") val destinationCurrency: List<Currency>,
    @Json(name = "transferMethod") val transferMethod: String,
) {
    companion object {
        /**
         * Builds a new list on every call.
         */
        fun mockCorridors() = listOf(
            Corridor(
                DestinationCountry(
                    name = "Brazil",
                    iso2Code = "BR",
                    iso3Code = "BRA"
                ),
                listOf(
                    Currency(
                        name = "US Dollar",
                        iso3Code = "USD",
                        symbol = "$",
                        decimalPlaces = 2,
                        roundDirection = "STANDARD"
                    )
                ),
                listOf(
                    Currency(
                        name = "Brazilian real",
                        iso3Code = "BRL",
                        symbol = "$",
                        decimalPlaces = 2,
                        roundDirection = "STANDARD"
                    )
                ),
                transferMethod = "CASH_PICKUP"
            ),
            Corridor(
                DestinationCountry(
                    name = "Mexico",
                    iso2Code = "MX",
                    iso3Code = "MEX"
                ),
                listOf(
                    Currency(
                        name = "US Dollar",
                        iso3Code = "USD",
                        symbol = "$",
                        decimalPlaces = 2,
                        roundDirection = "STANDARD"
                    )
                ),
                listOf(
                    Currency(
                        name = "Mexican peso",
                        iso3Code = "MXN",
                        symbol = "$",
                        decimalPlaces = 2,
                        roundDirection = "STANDARD"
                    )
                ),
                transferMethod = "CASH_PICKUP"
            )
        )
    }
}
