package com.calvovio.readyremit.sdk.core.domain.model

import java.math.BigDecimal

data class MoneyBo(
    val value: Int,
    val currency: CurrencyBo = CurrencyBo(),
) {
    /**
     * The amount in major units, e.g. 12345 with 2 decimal places gives 123.45.
     */
    fun bigDecimal(): BigDecimal =
        BigDecimal.valueOf(value.toLong()).movePointLeft(currency.decimalPlaces)

    fun getDisplayValue(
        showCurrency: Boolean = true,
        showSymbol: Boolean = true,
    ): String {
        // value is held in minor units; shift by the currency's decimal places
        val decimalNumber =
            BigDecimal
                .valueOf(
                    value.toLong(),
                ).movePointLeft(currency.decimalPlaces)
        // For value 12345 and two decimal places this gives "123.45"; toPlainString keeps exponent
        // notation out.
        val displayValue = decimalNumber.toPlainString()

        val withSymbol = if (showSymbol) "${currency.symbol}$displayValue" else displayValue

        // The ISO code goes after a space.
        if (showCurrency) return "$withSymbol ${currency.iso3Code}"

        return withSymbol
    }
}
