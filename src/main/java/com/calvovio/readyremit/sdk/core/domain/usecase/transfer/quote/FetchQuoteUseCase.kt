/*
 * Turns an entered amount into a quote request and wraps the repository's answer for callers.
 * invoke stores the given corridors in a field. fetchQuote then converts the amount to whole minor
 * units with the delegated formatter, calls the repository with USD as the source currency, and
 * folds success or failure into a QuoteByMethodBo. An error, a missing quote or an UNKNOWN method
 * ends as a failed Result.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

import javax.inject.Inject

/**
 * Kotlin delegation to a new QuoteAmountRequestFormatter makes formatAmountToGetQuote callable
 * directly here.
 */
class FetchQuoteUseCase @Inject constructor(
    private val repository: IStartTransferRepository,
) : IQuoteAmountRequestFormatter by QuoteAmountRequestFormatter() {

    /**
     * Only fetchQuote reads this field, and invoke overwrites it on every call, so the corridors
     * of the latest invoke are used; null makes the destination currency fall back to UNKNOWN.
     */
    private var availableCorridors: List<CorridorBo>? = null
    suspend operator fun invoke(
        by: QuoteBy,
        amount: String,
        dstCountry: String,
        dstCurrency: String?,
        method: String,
        recipientAccountId: String? = null,
        availableCorridors: List<CorridorBo>? = null,
        rsp: String?,
    ): Result<List<QuoteByMethodBo>> {
        this.availableCorridors = availableCorridors
        // rsp is passed in the transferPaymentMethod position.
        val quote = fetchQuote(
            dstCountry,
            dstCurrency,
            by,
            amount,
            method,
            recipientAccountId,
            rsp
        )
        // On success the single quote becomes a one-element list; a failure passes through
        // unchanged.
        return quote.map { listOf(it) }
    }

    private suspend fun fetchQuote(
        countryCode: String,
        currencyCode: String?,
        quoteBy: QuoteBy,
        value: String,
        method: String,
        recipientAccountNumber: String? = null,
        transferPaymentMethod: String? = null,
    ): Result<QuoteByMethodBo> {
        // Destination currency comes from the matching corridor, "UNKNOWN" when none matches
        val amountToGetQuote = formatAmountToGetQuote(
            value = value,
            quoteBy = quoteBy,
            sourceCurrency = CurrencyBo("USD", decimalPlaces = 2),
            destinationCurrency = (availableCorridors?.filter {
                // Every destination currency of the country's corridors is compared with currencyCode.
                it.destinationCountry.iso3Code == countryCode
            }?.flatMap { it.destinationCurrency.orEmpty() }
                ?.find { it.iso3Code == currencyCode } ?: CurrencyBo("UNKNOWN", decimalPlaces = 2))
        )
        val isoCurrencyCode = "USD"

        return repository
            .fetchQuote(
                isoCurrencyCode,
                countryCode,
                currencyCode,
                quoteBy.name,
                amountToGetQuote,
                method,
                recipientAccountNumber,
                transferPaymentMethod
            )
            .mapCatching {
                QuoteByMethodBo(
                    TransferMethod.find(method),
                    it,
                    quoteBy,
                    null,
                    ReadyRemit.requestIdValue
                )
            }
            .getOrElse {
                // A repository failure, or an exception thrown while building the success object,
                // is kept as RrError so the check below can rethrow it.
                QuoteByMethodBo(
                    TransferMethod.find(method),
                    null,
                    quoteBy,
                    RrError(reason = it),
                    ReadyRemit.requestIdValue
                )
            }
            .runCatching {
                // Turns the object back into a Result: a stored error rethrows its reason, and a
                // null quote or UNKNOWN method with no error fails with a bare Throwable.
                if (error != null || quote == null || this.method == TransferMethod.UNKNOWN) {
                    throw error?.reason ?: Throwable()
                }
                this
            }
    }
}
