/*
 * Gets one transfer quote from the repository for a destination country, currency, amount and
 * method, and returns it as a one-element list. invoke stores the caller's corridor list in a
 * field before calling fetchQuote, which reads that field to find the destination currency's
 * decimal places. The amount string becomes a whole number of minor units. A repository error, a
 * missing quote or an unknown method all come back as a failure.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Currency
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.business.model.QuoteByMethod
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod
import com.calvovio.readyremit.sdk.new_arch.data.repository.IStartTransferRepository
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class FetchQuoteUseCase @Inject constructor(
    private val repository: IStartTransferRepository
) {

    /**
     * Overwritten on every invoke call, even with null. Null means fetchQuote always falls back to
     * the placeholder currency.
     */
    private var availableCorridors: List<Corridor>? = null

    suspend operator fun invoke(
        by: QuoteBy,
        amount: String,
        dstCountry: String,
        dstCurrency: String,
        method: String,
        recipientAccountId: String? = null,
        availableCorridors: List<Corridor>? = null
    ): Result<List<QuoteByMethod>> {
        this.availableCorridors = availableCorridors
        // The enum's name is sent as the quote type, and formatAmountToGetQuote compares it with
        // "SEND_AMOUNT".
        return by.let {
            fetchQuote(
                dstCountry,
                dstCurrency,
                it.name,
                amount,
                method,
                recipientAccountId
            )
        }
            .fold(
                onSuccess = { Result.success(listOf(it)) },
                onFailure = { Result.failure(it) }
            )
    }

    private suspend fun fetchQuote(
        dstCountry: String,
        dstCurrency: String,
        by: String,
        amount: String,
        method: String,
        recipientAccountId: String? = null
    ): Result<QuoteByMethod> {
        // The destination currency is the one of that code among the country's corridors; with no
        // match, a placeholder with 2 places is used.
        val quoteResult: Result<QuoteByMethod> = repository.fetchQuote(
            "USD",
            dstCountry,
            dstCurrency,
            by,
            formatAmountToGetQuote(
                amount,
                by,
                Currency(iso3Code = "USD", decimalPlaces = 2),
                availableCorridors?.filter { it.destinationCountry.iso3Code == dstCountry }?.flatMap { it.destinationCurrency }?.find { it.iso3Code == dstCurrency } ?: Currency(
                    iso3Code = "UNKNOWN",
                    decimalPlaces = 2
                )
            ),
            method,
            recipientAccountId
        ).fold(
            onSuccess = {
                try {
                    // Anything thrown while building the result, including from
                    // TransferMethod.find, is caught and returned as a failure.
                    Result.success(
                        QuoteByMethod(
                            TransferMethod.find(method),
                            it,
                            null
                        )
                    )
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            },
            onFailure = { Result.failure(it) }
        )
        // A failed fetch is turned into a quote carrying the error
        val quoteByMethod: QuoteByMethod = quoteResult.exceptionOrNull()?.let {
            // Here quoteResult holds a success, so getOrThrow cannot throw.
            QuoteByMethod(
                TransferMethod.find(method),
                null,
                RrError(reason = it)
            )
        } ?: quoteResult.getOrThrow()
        return runCatching {
            quoteByMethod.run {
                // A fetch that succeeded still fails if it has no quote or its method is UNKNOWN.
                // With no stored error, a bare Throwable is thrown.
                if (error != null || this.quote == null || this.method == TransferMethod.UNKNOWN)
                    throw error?.reason ?: Throwable()

                this
            }
        }
    }

    private fun formatAmountToGetQuote(
        value: String,
        quoteBy: String,
        sourceCurrency: Currency,
        destinationCurrency: Currency
    ): Int {
        // Sending-amount quotes use the source currency's places (USD, 2); any other quote type
        // uses the destination currency's places.
        val decimal =
            (if (quoteBy == "SEND_AMOUNT") sourceCurrency.decimalPlaces else destinationCurrency.decimalPlaces)
        val nf: DecimalFormat = DecimalFormat()
        // US symbols make the decimal separator '.', which the replace below relies on. With
        // grouping off, no commas appear.
        nf.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        nf.minimumFractionDigits = decimal
        nf.maximumFractionDigits = decimal
        nf.isGroupingUsed = false
        nf.roundingMode = RoundingMode.DOWN
        // Truncates and then drops the point: "12.349" with 2 places gives "12.34" and then 1234.
        // Unparsable text gives 0, and so does a result too large for Int.
        return nf.format(value.toDoubleOrNull() ?: 0).replace(".", "").toIntOrNull() ?: 0
    }
}
