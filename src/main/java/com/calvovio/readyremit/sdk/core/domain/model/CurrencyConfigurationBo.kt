/*
 * Pairs an rspName with its own decimal places and round direction.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class CurrencyConfigurationBo(
    val rspName: String,
    val decimalPlaces: Int,
    val roundDirection: String
)
