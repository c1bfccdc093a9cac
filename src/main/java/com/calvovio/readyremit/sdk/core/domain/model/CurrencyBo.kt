/*
 * Holds one currency's names, symbol and rounding settings, plus a list of named configurations,
 * each with its own rounding.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class CurrencyBo(
    val name: String = "",
    val iso3Code: String = "",
    val symbol: String = "",
    val decimalPlaces: Int = 0,
    val roundDirection: String = "",
    val iso4217Code: String = "",
    val currencyConfigurations: List<CurrencyConfigurationBo> = emptyList()
)
