/*
 * Holds an integer amount scaled by the currency's decimal places; getDisplayValue moves the point
 * left by that count, so 1234 with 2 places formats as 12.34 in the default locale, then adds
 * symbol and code.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Money(
    val value: Int = 0,
    val currency: Currency = Currency(),
) {
    override fun toString(): String = "${getDisplayValue()} ${currency.name}"
    fun getDisplayValue(showCurrency: Boolean = true, showSymbol: Boolean = true): String {
        val (_, iso3Code, symbol, decimalPlaces) = currency
        val base = BigDecimal.valueOf(value.toLong()).movePointLeft(decimalPlaces)
        val format = "%.${decimalPlaces}f"
        val result = String.format(format, base).let {
            if (showSymbol) "$symbol$it" else it
        }.let {
            if (showCurrency) "$it $iso3Code" else it
        }
        return result
    }
}
