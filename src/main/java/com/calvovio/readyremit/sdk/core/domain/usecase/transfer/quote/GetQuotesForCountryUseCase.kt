/*
 * Fetches one quote per transfer-method corridor of a destination country and returns them as a
 * single Result. invoke keeps a per-country corridor cache and passes the cached corridors to
 * fetchQuotesByMethod. fetchQuotesByMethod asks the repository for all quotes concurrently on the
 * IO dispatcher, using amounts formatted by QuoteAmountRequestFormatter. It turns each failed
 * quote into an entry that carries an RrError, puts failures last and reports success if any quote
 * came back.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.orGenericThrowable
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class GetQuotesForCountryUseCase @Inject constructor(
    val repository: IStartTransferRepository,
    private val iDispatcherProvider: IDispatcherProvider
) : IQuoteAmountRequestFormatter {
    private val quoteAmountRequestFormatter = QuoteAmountRequestFormatter()
    /**
     * Holds only corridors whose destination iso3Code matches the country of the last refresh; it
     * is empty until the first call.
     */
    private var corridorsCache: List<CorridorBo> = listOf()

    suspend operator fun invoke(
        by: QuoteBy,
        amount: String,
        dstCountry: String,
        availableCorridors: List<CorridorBo>,
        srcCurrency: String = "USD",
        rsp: String? = null,
        method: String? = null
    ): Result<List<QuoteByMethodBo>> {
        // The corridors of the destination country are cached between calls
        val firstCachedCorridor = corridorsCache.firstOrNull()
        val firstCachedCorridorDstCountry = firstCachedCorridor?.destinationCountry
        // An empty cache gives null here, and null never equals dstCountry, so the first call
        // always fills the cache. A later call for the same country, such as "MEX" after "MEX",
        // reuses the cache and ignores the corridors it is given.
        val existingCorridorsAreForAnotherCountry = firstCachedCorridorDstCountry?.iso3Code != dstCountry
        if (existingCorridorsAreForAnotherCountry) {
            // Replaces the whole cache, so only one country's corridors are ever held.
            corridorsCache = availableCorridors.filter {
                it.destinationCountry.iso3Code == dstCountry
            }
        }
        return fetchQuotesByMethod(
            srcCurrency = srcCurrency,
            dstCountry = dstCountry,
            by = by,
            amount = amount,
            availableCorridors = corridorsCache,
            rsp = rsp,
            method = method
        )
    }

    private suspend fun fetchQuotesByMethod(
        srcCurrency: String,
        dstCountry: String,
        by: QuoteBy,
        amount: String,
        availableCorridors: List<CorridorBo>,
        recipientAccountId: String? = null,
        rsp: String? = null,
        method: String? = null
    ): Result<List<QuoteByMethodBo>> {
        // withContext waits for every async child to finish before it returns the Deferred list,
        // so awaitAll below does not suspend again.
        val deferredQuoteByMethods = withContext(iDispatcherProvider.io()) {
            // A null method keeps every corridor; otherwise only corridors whose transfer method
            // name equals it are quoted.
            availableCorridors.filter { method == null || it.transferMethod.name == method }.map { corridor ->
                return@map async {
                    val quoteResult = repository.fetchQuote(
                        srcCurrency = srcCurrency,
                        dstCountry = dstCountry,
                        dstCurrency = corridor.destinationCurrency.first().iso3Code,
                        quoteBy = by.name,
                        amount = formatAmountToGetQuote(
                            amount,
                            by,
                            corridor.sourceCurrency.first(),
                            corridor.destinationCurrency.first()
                        ),
                        transferMethod = corridor.transferMethod.name,
                        recipientAccountId = recipientAccountId,
                        rsp = rsp
                    )
                    // mapCatching also catches exceptions thrown while building QuoteByMethodBo,
                    // so these fall through to the error entry below.
                    val quoteByMethodResult = quoteResult.mapCatching {
                        QuoteByMethodBo(
                            corridor.transferMethod,
                            it,
                            by,
                            null,
                            ReadyRemit.requestIdValue
                        )
                    }
                    // Each corridor yields exactly one entry, with a quote or an error, so one
                    // failed request does not fail the whole batch.
                    return@async quoteByMethodResult.getOrElse {
                        QuoteByMethodBo(
                            corridor.transferMethod,
                            null,
                            by,
                            RrError(reason = it),
                            ReadyRemit.requestIdValue
                        )
                    }
                }
            }
        }
        // Booleans sort false before true, and the sort is stable, so entries with quotes keep
        // their corridor order ahead of failed ones.
        val quoteByMethods = deferredQuoteByMethods.awaitAll().sortedBy {
            // Move corridor with errors to the end of the list
            it.quote == null
        }.filter { it.method != TransferMethod.UNKNOWN }

        val thereIsAtLeastOneQuote = quoteByMethods.any {
            it.quote != null
        }
        return if (thereIsAtLeastOneQuote) {
            Result.success(quoteByMethods)
        } else {
            // With no quotes, every entry is an error entry, so the first one's reason is
            // reported; an empty list gives null, which goes to orGenericThrowable.
            val errorReason = quoteByMethods.firstOrNull()?.error?.reason
            Result.failure(errorReason.orGenericThrowable())
        }
    }

    /**
     * Satisfies IQuoteAmountRequestFormatter by passing the arguments unchanged to the shared
     * formatter instance.
     */
    override fun formatAmountToGetQuote(
        value: String,
        quoteBy: QuoteBy,
        sourceCurrency: CurrencyBo,
        destinationCurrency: CurrencyBo
    ) = quoteAmountRequestFormatter.formatAmountToGetQuote(value, quoteBy, sourceCurrency, destinationCurrency)
}
