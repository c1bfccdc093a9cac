/*
 * Holds one transfer's identifiers, status, amounts and destination details, and derives an
 * in-progress flag and a display string for the received amount. The formatting shifts the stored
 * amount by the destination currency's decimal places. Raw status text maps onto a fixed enum that
 * falls back to Unknown.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import java.math.BigDecimal

data class TransferBo(
    val transferId: String,
    val confirmationNumber: String,
    val createdAt: String,
    val recipientDetails: RecipientBo,
    val status: Status,
    val sendAmount: BigDecimal,
    val receiveAmount: BigDecimal,
    val fees: BigDecimal?,
    val adjustedSendAmount: BigDecimal?,
    val totalCost: BigDecimal?,
    val actualMarkUpPercentage: BigDecimal?,
    val fxRate: BigDecimal?,
    val markedUpFxRate: BigDecimal?,
    val rspFxRate: BigDecimal?,
    val unRoundedAdjustedSendAmount: BigDecimal?,
    val corridor: CorridorBo,
    val countryIso3Code: String?,
    val destinationCurrency: CurrencyBo,
    val destinationCountryISO3Code: CountryIso3Code,
    val destinationCurrencyISO3Code: CurrencyIso3Code,
    val doddFrankReleaseDate: String?,
) {
    /**
     * Initiated counts as pending along with Pending, while every other status, including Unknown,
     * does not.
     */
    val isPending: Boolean
        get() = status == Status.Pending || status == Status.Initiated


    /**
     * String representation of the [receiveAmount] in the [destinationCurrency]
     * @return the [receiveAmount] shifted by the [destinationCurrency] [CurrencyBo.decimalPlaces] without trailing zeros,
     * optionally prefixed with the [CurrencyBo.symbol] and optionally appended with the [CurrencyBo.iso3Code]
     */
    public fun getReceiveAmountDisplayValue(
        showCurrency: Boolean = true,
        showSymbol: Boolean = true,
    ): String {
        // For example, 100000 with 2 decimal places becomes 1000.00, then 1E+3 after stripping
        // zeros, and toPlainString prints it as 1000.
        return receiveAmount
            .movePointLeft(destinationCurrency.decimalPlaces)
            .stripTrailingZeros()
            .toPlainString().let { amount ->
                if (showSymbol) "${destinationCurrency.symbol}$amount"
                else amount
            }.let {
                // The symbol is added first, so the full form is symbol, amount, a space, then the
                // code.
                if (showCurrency) "$it ${destinationCurrency.iso3Code}" else it
            }
    }

    enum class Status {
        Complete,
        Initiated,
        Pending,
        Failed,
        Canceled,
        Refunded,
        Unknown;

        companion object {
            fun valueOfOrUnknown(value: String): Status {
                // Matching is exact and case-sensitive, so any other string, including an empty
                // one, yields Unknown instead of throwing as valueOf would.
                return entries.find { it.name == value } ?: Unknown
            }
        }
    }
}
