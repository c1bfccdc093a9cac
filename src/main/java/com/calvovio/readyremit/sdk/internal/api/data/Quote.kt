/*
 * Holds a transfer quote read from JSON by a Moshi-generated adapter, plus helpers that turn its
 * raw fields into display text. The exchange rate is formatted to four decimals. The transfer
 * method code is mapped to a localized label inside a composable. The delivery SLA id becomes a
 * latest-delivery date string through ReadyRemit.formatDateFromString. A companion function builds
 * a filled-in USD instance.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer.Quote.DeliverySLA
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * The string fields default to empty so the adapter can build a quote when they are absent; the
 * money, rate, adjustment, disclosure and SLA fields have no defaults and must be present in the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class Quote(
    val quoteHistoryId: String = "",
    var destinationCountryISO3Code: String = "",
    val destinationCurrencyISO3Code: String = "",
    val destinationCountry: Country? = null,
    val sourceCurrencyIso3Code: String = "",
    val transferMethod: String = "",
    val sendAmount: Money,
    val receiveAmount: Money,
    val rate: Double,
    val adjustments: List<Adjustment>,
    val totalCost: Money,
    val disclosures: List<String>,
    val deliverySLA: DeliverySLA

) {

    companion object {
        fun mock() : Quote {
            return Quote(
                destinationCountryISO3Code = "USA",
                destinationCurrencyISO3Code = "USD",
                destinationCountry = Country(iso3Code = "USA", name = "USA"),
                sourceCurrencyIso3Code = "USD",
                transferMethod = "PUSH_TO_CARD",
                sendAmount = Money(5, Currency("Dollar","USD","$",1)),
                receiveAmount = Money(5, Currency("Dollar","USD","$",1)),
                rate = 10.5,
                adjustments = listOf(
                    Adjustment(
                        label = "adjustment",
                        amount = Money(25, Currency("Dollar","USD","$",1))
                    )
                ),
                totalCost = Money(25, Currency("Dollar","USD","$",1)),
                disclosures = emptyList(),
                deliverySLA = DeliverySLA("id","one day")
            )
        }
    }

    /**
     * These names match the SLA id strings compared in latestDeliveryDate.
     */
    enum class SLAKeys {
        INSTANT,
        TEN_MINUTES,
        THIRTY_MINUTES,
        SAME_BUSINESS_DAY,
        NEXT_BUSINESS_DAY,
        TWO_BUSINESS_DAYS,
        FIVE_BUSINESS_DAYS,
        THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS

    }

    /**
     * Locale.US keeps a dot as the decimal separator whatever the device locale; a rate of 10.5
     * gives "10.5000".
     */
    fun getFormattedExchangeRate(): String {
        return "%.4f".format(Locale.US, rate)
    }

    /**
     * This must run inside a composition because stringResource reads the current resources; any
     * unrecognised method code falls back to the cash pickup label.
     */
    @Composable
    fun getMethod(): String {
        return when(transferMethod) {
            "BANK_ACCOUNT" -> stringResource(id = R.string.rrm_bank_account_label)
            "PUSH_TO_CARD" -> stringResource(id = R.string.rrm_push_to_card_label)
            "CASH_PICKUP" -> stringResource(id = R.string.rrm_cash_pickup_label)
            else -> stringResource(id = R.string.rrm_cash_pickup_label)
        }
    }

    /**
     * Days are added as calendar days with ChronoUnit.DAYS, so TWO_BUSINESS_DAYS adds two days to
     * the submission date; the minute-level, same-day and unknown ids keep the submission date.
     */
    fun latestDeliveryDate(dateSubmitted: LocalDate = LocalDate.now()): String {
        val updatedDate = when(deliverySLA.id) {
            "INSTANT" -> dateSubmitted
            "FIVE_BUSINESS_DAYS" -> dateSubmitted.plus(5, ChronoUnit.DAYS)
            "TEN_MINUTES" -> dateSubmitted
            "NEXT_BUSINESS_DAY" -> dateSubmitted.plus(1, ChronoUnit.DAYS)
            "SAME_BUSINESS_DAY" -> dateSubmitted
            "THIRTY_MINUTES" -> dateSubmitted
            "THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS" -> dateSubmitted.plus(2, ChronoUnit.DAYS)
            "TWO_BUSINESS_DAYS" -> dateSubmitted.plus(2, ChronoUnit.DAYS)
            else -> dateSubmitted
        }
        // LocalDate.toString gives the ISO yyyy-MM-dd form that this pattern expects; a null
        // result from the formatter becomes an empty string.
        return ReadyRemit.formatDateFromString(updatedDate.toString(), "yyyy-MM-dd") ?: ""
    }

}
