/*
 * Turns a Money amount, held as an integer count of minor units, into display text. The amount is
 * scaled by the currency's decimal places, and the ISO code can be appended or a symbol prefixed.
 */
package com.calvovio.readyremit.sdk.utils

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.data.Money
import java.math.BigDecimal
import java.util.Locale

/**
 * A given customValue replaces the stored value. For example, 12345 with 2 decimal places and
 * showCurrency gives "123.45 USD" for a USD currency; the separator follows the configured locale.
 */
internal fun Money.getDisplayValue(customValue: Int? = null, showCurrency: Boolean = true, useSymbol: Boolean = false): String {
    val currencyISO3 = currency.iso3Code
    val currencySymbol = currency.symbol
    val decimalPlaces = currency.decimalPlaces
    val currentValue = customValue ?: value

    return BigDecimal.valueOf(currentValue.toLong()).movePointLeft(decimalPlaces).let {
        // Falls back to Locale.ENGLISH when no locale is configured.
        val formatted = String.format(ReadyRemit.Config.decimalFormatSymbolLocale ?: Locale.ENGLISH, "%.${decimalPlaces}f", it)

        val str = "$formatted${if (showCurrency) " $currencyISO3" else ""}"
        // The symbol is prefixed with no space, giving for instance "€123.45 EUR". When orNull()
        // yields null, a literal dollar sign is used instead.
        if (useSymbol) currencySymbol.orNull()?.plus(str) ?: "$$str" else str
    }
}

internal fun Money.getDefaultDisplayValue(customValue: Int? = null, showCurrency: Boolean = true): String {
    val currencyISO3 = currency.iso3Code
    val decimalPlaces = currency.decimalPlaces
    val currentValue = customValue ?: value
    // Always formats with Locale.US, so the decimal separator is a dot whatever locale
    // ReadyRemit.Config holds.
    return BigDecimal.valueOf(currentValue.toLong()).movePointLeft(decimalPlaces).let {
        String.format(Locale.US, "%.${decimalPlaces}f", it)  + "${if (showCurrency) " $currencyISO3" else ""}"
    }
}
