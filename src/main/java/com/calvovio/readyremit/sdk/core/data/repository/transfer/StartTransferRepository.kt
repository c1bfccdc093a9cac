/*
 * Fetches countries, corridors and quotes from ReadyRemitApi on the dispatcher's IO context,
 * converts each response to a domain model with toBo, and returns the outcome as a Result. Each
 * method is independent and shares only the injected api and dispatcher.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class StartTransferRepository @Inject constructor(private val api: ReadyRemitApi, private val dispatcher: IDispatcherProvider) : IStartTransferRepository {

    override suspend fun fetchCountries(): Result<List<CountryBo>> = withContext(dispatcher.io()) {
        return@withContext try {
            // The toBo mapping runs inside the try, so a failure while mapping also becomes
            // Result.failure rather than propagating.
            val res = api.getCountries().map { it.toBo() }
            Result.success(res)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * All three filters are nullable and passed to the api unchanged.
     */
    override suspend fun fetchCorridors(country: String?, transferMethod: String?, rsp: String?): Result<List<CorridorBo>> = withContext(dispatcher.io()) {
        return@withContext try {
            val res = api.getCorridors(country, transferMethod, rsp).map { it.toBo() }
            Result.success(res)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun fetchQuote(srcCurrency: String, dstCountry: String, dstCurrency: String?, quoteBy: String, amount: Int, transferMethod: String, recipientAccountId: String?, rsp: String?): Result<QuoteBo> = withContext(dispatcher.io()) {
        return@withContext try {
            // The quote is a single object, so toBo applies to the whole response rather than per
            // element.
            val res = api.getQuote(srcCurrency, dstCountry, dstCurrency, quoteBy, amount, transferMethod, recipientAccountId, rsp).toBo()
            Result.success(res)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
