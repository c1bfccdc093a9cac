/*
 * Validates and normalizes typed amount text: format returns the input with each recognized
 * separator character replaced by the default locale's decimal separator, or null to reject it,
 * and standardizeAmountValue parses a string, truncates it to maxQuantityOfDecimals and renders it
 * back with that separator. Both rely on the separator set from QuoteAmountRequestFormatter.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.QuoteAmountRequestFormatter
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountVisualFormatter(
    private val maxQuantityOfDecimals: Int = 0
) {
    fun format(valueTyped: String): String? {
        val decimalSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
        val quantityDecimalSymbols = valueTyped.count {
            it.toString() in QuoteAmountRequestFormatter.decimalSeparators
        }
        // More than one separator, or any separator when no decimals are allowed, rejects the
        // input before any filtering.
        if (quantityDecimalSymbols > 1 || (maxQuantityOfDecimals == 0 && quantityDecimalSymbols > 0)) {
            return null
        }
        val typedFiltered = valueTyped.filterNot { it.isLetter() }
        val typedLocalized = "[${QuoteAmountRequestFormatter.decimalSeparators}]".toRegex().replace(
            input = typedFiltered,
            replacement = decimalSeparator.toString()
        )

        val quantityDecimals = typedLocalized.split(decimalSeparator.toString()).getOrNull(1)?.length

        val value = if (maxQuantityOfDecimals > 0) {
            val number = typedLocalized.split(decimalSeparator.toString()).firstOrNull()
            // Example with maxQuantityOfDecimals 2: eight digits before the separator, or three
            // after it, return null.
            if ((number?.length ?: 0) > 7 || (quantityDecimals ?: 0) > maxQuantityOfDecimals) {
                return null
            }
            typedLocalized
        } else {
            // Here the input has no separator, so only the total length of up to 7 characters
            // decides.
            typedLocalized.takeIf { (quantityDecimals ?: 0) <= maxQuantityOfDecimals && it.length <= 7 }
        }
        return value
    }

    fun standardizeAmountValue(value: String): String? {
        val decimalSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault())
            .decimalSeparator
        // Text that cannot be parsed, such as letters, yields null. RoundingMode.DOWN truncates,
        // so with maxQuantityOfDecimals 2 the value 3.999 becomes 3.99, and with 0 it becomes 3.
        return try {
            "[${QuoteAmountRequestFormatter.decimalSeparators}]".toRegex()
                .replace(input = value, replacement = ".")
                .toBigDecimal()
                .setScale(maxQuantityOfDecimals, RoundingMode.DOWN)
                .toPlainString()
                .replace("[${QuoteAmountRequestFormatter.decimalSeparators}]".toRegex(), decimalSeparator.toString())
        } catch (e: NumberFormatException) {
            null
        }
    }
}
