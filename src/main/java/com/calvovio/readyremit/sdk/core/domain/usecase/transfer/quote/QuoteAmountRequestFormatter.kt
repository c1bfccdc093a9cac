/*
 * Converts an amount string into an integer count of minor units, using separators read from the
 * default locale once.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class QuoteAmountRequestFormatter : IQuoteAmountRequestFormatter {

    override fun formatAmountToGetQuote(
        value: String,
        quoteBy: QuoteBy,
        sourceCurrency: CurrencyBo,
        destinationCurrency: CurrencyBo,
    ): Int {
        // SEND_AMOUNT counts in the source currency's decimal places; any other QuoteBy uses the
        // destination currency's.
        val decimalPlaces = if (quoteBy == QuoteBy.SEND_AMOUNT) {
            sourceCurrency.decimalPlaces
        } else {
            destinationCurrency.decimalPlaces
        }
        val decimalFormat = DecimalFormat().apply {
            minimumFractionDigits = decimalPlaces
            maximumFractionDigits = decimalPlaces
            isGroupingUsed = false
            // Extra digits are cut, not rounded: with 2 places "12,349" becomes 12.349, formats as
            // 12.34 and returns 1234; unparseable input or a result beyond Int range gives 0.
            roundingMode = RoundingMode.DOWN
        }
        // Parses the amount with any locale separator, then drops the separator to get minor units
        return decimalFormat
            .format(value.replace("[$decimalSeparators]".toRegex(), ".").toDoubleOrNull() ?: 0)
            .replace("[$decimalSeparators]".toRegex(), "")
            .toIntOrNull() ?: 0
    }

    companion object {
        /**
         * The set drops duplicate symbols, and the joined string becomes the body of a regex
         * character class.
         */
        val decimalSeparators = DecimalFormatSymbols.getInstance().run {
            hashSetOf(
                decimalSeparator,
                monetaryDecimalSeparator,
                patternSeparator,
                groupingSeparator,
                exponentSeparator
            )
        }.joinToString("")
    }
}
