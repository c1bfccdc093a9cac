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

internal class FetchQuotesUseCase @Inject constructor(
    private val repository: IStartTransferRepository
) {
    /**
     * The corridors persist across calls on this instance and are replaced only after a successful
     * corridor fetch.
     */
    private var corridors = mutableListOf<Corridor>()

    /**
     * Strategy based on fetched corridors before if:
     *  - we do not have a fetched list of corridors
     *  - we have already fetched corridors but for different destination country
     * Then:
     *  - a new fetch to get corridors will be triggered
     * Else:
     *  - we will directly fetch quotes
     */
    suspend fun invoke(
        by: QuoteBy,
        amount: String,
        dstCountry: String,
        srcCurrency: String = "USD"
    ): Result<List<QuoteByMethod>> = if (corridors.isNotEmpty() && corridors.firstOrNull()?.destinationCountry?.iso3Code == dstCountry) {
        fetchQuotes(srcCurrency, dstCountry, by.name, amount)
    } else {
        fetchCorridorsAndQuotes(dstCountry, by, amount, srcCurrency)
    }

    private suspend fun fetchCorridorsAndQuotes(
            dstCountry: String,
            by: QuoteBy,
            amount: String,
            srcCurrency: String
    ): Result<List<QuoteByMethod>> {
        /**
         *  Initial data for corridor and their quote might fetching
         */
        val fetchCorridorsResult = repository.fetchCorridors(dstCountry)
        // On failure we return before replacing the cache, so the previously stored corridors
        // remain.
        fetchCorridorsResult.exceptionOrNull()?.let { exception ->
            return Result.failure(exception)
        }

        return try {
            // store fetched corridors data
            corridors = fetchCorridorsResult.getOrThrow().toMutableList()

            fetchQuotes(srcCurrency, dstCountry, by.name, amount)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetches a quote for each corridor and maps them to QuoteByMethod objects.
     *
     * @param srcCurrency The source currency for the transaction.
     * @param dstCountry The destination country for the transaction.
     * @param by The method of quoting (e.g. "SEND_AMOUNT").
     * @param amount The amount to be sent or received.
     * @param recipientAccountId The ID of the recipient's account, if available.
     * @return A result with a list of QuoteByMethod objects, each containing a quote and the associated
     * transfer method, with available quotes first. If a quote cannot be fetched, an error is returned in
     * the QuoteByMethod object. If no quote is available at all, a failure is returned.
     */
    private suspend fun fetchQuotes(
            srcCurrency: String,
            dstCountry: String,
            by: String,
            amount: String,
            recipientAccountId: String? = null
    ): Result<List<QuoteByMethod>> {
        // prepare list
        val quotes = mutableListOf<QuoteByMethod>()

        // get a quote using each listed corridor
        for (corridor in corridors) {
            // setup values
            val dstCurrency = corridor.destinationCurrency.first().iso3Code
            // Only the first source and destination currency of each corridor is used, and an
            // empty list throws here.
            val amountFormatted = formatAmountToGetQuote(
                value = amount,
                quoteBy = by,
                sourceCurrency = corridor.sourceCurrency.first(),
                destinationCurrency = corridor.destinationCurrency.first()
            )

            repository.fetchQuote(
                srcCurrency = srcCurrency,
                dstCountry = dstCountry,
                dstCurrency = dstCurrency,
                quoteBy = by,
                amount = amountFormatted,
                transferMethod = corridor.transferMethod,
                recipientAccountId = recipientAccountId
            ).run {
                // Each corridor adds exactly one entry, so a failed quote stays in the list with
                // its error instead of failing the whole call.
                quotes.add(
                    mapCatching {
                        QuoteByMethod(
                            method = TransferMethod.find(corridor.transferMethod),
                            quote = it,
                            error = null
                        )
                    }.getOrElse {
                        QuoteByMethod(
                            method = TransferMethod.find(corridor.transferMethod),
                            quote = null,
                            error = RrError(reason = it)
                        )
                    }
                )
            }
        }

        // Ensure there are any quotes available; otherwise fail with the error of the first quote,
        // e.g. when users are located in countries that do not support the requested transfer methods
        return try {
            // An empty list makes first() throw NoSuchElementException, which the catch turns into
            // a failure.
            quotes.firstOrNull { it.quote != null } ?: throw quotes.first().error?.reason ?: Throwable()

            // remove available but unknown method
            quotes
                // the type is not part of the new factory
                .filter { it.method != TransferMethod.UNKNOWN }
                // in case if there more unknown types, inspect the filtered list again
                .also { filtered ->
                    filtered.firstOrNull { it.quote != null } ?: throw filtered.first().error?.reason ?: Throwable()
                }
                // an available quote should be on top / start of the list
                .sortedBy { it.quote == null }
                // need to success the result of the use case
                .let { Result.success(it) }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Formats the amount to be used for getting a quote based on the provided parameters.
     *
     * @param value (String): The value of the amount entered by the user, can be either
     * source or destination value.
     *  @param quoteBy (String): A string that indicates whether the quote is based on the send or receive amount.
     *   @param sourceCurrency (Currency): The currency used for the source amount.
     *    @param destinationCurrency (Currency): The currency used for the destination amount.
     * @return (Int): The formatted amount to be used for getting the quote.
     */
    private fun formatAmountToGetQuote(
        value: String,
        quoteBy: String,
        sourceCurrency: Currency,
        destinationCurrency: Currency
    ): Int {
        // Only "SEND_AMOUNT" uses the source currency's precision; any other value uses the
        // destination currency's precision.
        val decimalPlaces = if (quoteBy == "SEND_AMOUNT") {
            sourceCurrency.decimalPlaces
        } else {
            destinationCurrency.decimalPlaces
        }

        val format = DecimalFormat().apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            minimumFractionDigits = decimalPlaces
            maximumFractionDigits = decimalPlaces
            // Without this, grouping separators would stay in the string and the Int parse would
            // fail.
            isGroupingUsed = false
            // DOWN truncates the extra digits, so the quoted amount is never rounded up.
            roundingMode = RoundingMode.DOWN
        }

        // Parsing the value string to a number before formatting
        val number = value.toDoubleOrNull() ?: 0
        // For example, "12.349" with 2 decimal places formats to "12.34" and becomes 1234 in minor
        // units. Unparsable input and results beyond the Int range both yield 0.
        return format.format(number)
            .replace(".", "")
            .toIntOrNull() ?: 0
    }
}
