/*
 * Declares the suspend data calls behind starting a transfer: listing countries, listing corridors
 * and pricing a quote, each returning a Result.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo

interface IStartTransferRepository {
    suspend fun fetchCountries(): Result<List<CountryBo>>
    /**
     * Country may be null, and transferMethod and rsp default to null, so callers may leave them
     * out.
     */
    suspend fun fetchCorridors(
        country: String?,
        transferMethod: String? = null,
        rsp: String? = null
    ): Result<List<CorridorBo>>

    suspend fun fetchQuote(
        srcCurrency: String,
        dstCountry: String,
        dstCurrency: String?,
        quoteBy: String,
        amount: Int,
        transferMethod: String,
        recipientAccountId: String? = null,
        rsp: String? = null
    ): Result<QuoteBo>
}
