/*
 * Builds the display text for a quote: two exchange-rate strings and a latest delivery date. Both
 * rate functions format the rate with the platform NumberFormat for a locale taken from the SDK
 * config, falling back to English. The delivery-date function moves the submission date forward by
 * a day count picked from the SLA id, then formats it with the SDK's date formatter.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.utils.orNull

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale

/**
 * With showSymbol false, no currency symbols are added, so a rate of 17.2567 between USD and MXN
 * in the English locale gives "1 USD = 17.257 MXN", because the default NumberFormat keeps three
 * fraction digits.
 */
fun QuoteBo.getDisplayExchangeRate(
    showSymbol: Boolean = false,
    defaultLocale: Locale = ReadyRemit.Config.decimalFormatSymbolLocale ?: Locale.ENGLISH
) = let {
    val sourceCurrencySymbol = if (showSymbol) sendAmount.currency.symbol else ""
    val destinationCurrencySymbol = if (showSymbol) receiveAmount.currency.symbol else ""

    val customRate = NumberFormat.getInstance(defaultLocale).run {
        (this as? DecimalFormat)?.apply {
            decimalFormatSymbols = DecimalFormatSymbols(defaultLocale)
        }
        format(it.rate)
    }

    "${sourceCurrencySymbol}1 " +
            "${it.sourceCurrencyIso3Code} = $destinationCurrencySymbol" +
            "$customRate " +
            "${it.destinationCurrencyISO3Code}"
}

/**
 * Each offset is whole calendar days added with plusDays, so NEXT_BUSINESS_DAY gives the day after
 * dateSubmitted; any unknown SLA id keeps the submission date.
 */
fun QuoteBo.latestDeliveryDate(dateSubmitted: LocalDate = LocalDate.now()): String {
    val updatedDate: LocalDate = when (deliverySLA.id) {
        "TEN_MINUTES" -> dateSubmitted
        "INSTANT" -> dateSubmitted
        "THIRTY_MINUTES" -> dateSubmitted
        "THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS" -> dateSubmitted.plusDays(2)
        "SAME_BUSINESS_DAY" -> dateSubmitted
        "NEXT_BUSINESS_DAY" -> dateSubmitted.plusDays(1)
        "TWO_BUSINESS_DAYS" -> dateSubmitted.plusDays(2)
        "FIVE_BUSINESS_DAYS" -> dateSubmitted.plusDays(5)
        else -> dateSubmitted
    }
    // The date is passed as an ISO yyyy-MM-dd string to match the given pattern, and a null result
    // becomes an empty string.
    return ReadyRemit.formatDateFromString(updatedDate.toString(), "yyyy-MM-dd") ?: ""
}

/**
 * The source side is always written as "$1" whatever the source currency is, and the destination
 * symbol falls back to "$" when orNull() returns null.
 */
fun QuoteBo.getDisplayExchangeRateWithSymbol(
    defaultLocale: Locale = ReadyRemit.Config.decimalFormatSymbolLocale ?: Locale.ENGLISH
) = let {
    val customRate = NumberFormat.getInstance(defaultLocale).run {
        (this as? DecimalFormat)?.apply {
            decimalFormatSymbols = DecimalFormatSymbols(defaultLocale)
        }
        format(it.rate)
    }

    "\$1 " +
            "${sourceCurrencyIso3Code} = " +
            "${receiveAmount.currency.symbol.orNull() ?: "\$"}" +
            "$customRate " +
            "$destinationCurrencyISO3Code"
}
