/*
 * Declares the suspend lookups used to start a transfer: a quote, corridors and countries, each
 * wrapped in a Result.
 */
package com.calvovio.readyremit.sdk.new_arch.data.repository

import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Quote

interface IStartTransferRepository {

    suspend fun fetchQuote(
        srcCurrency: String,
        dstCountry: String,
        dstCurrency: String,
        quoteBy: String,
        amount: Int,
        transferMethod: String,
        recipientAccountId: String? = null,
    ): Result<Quote>

    /**
     * Both arguments accept null, and transferMethod may be omitted because it defaults to null.
     */
    suspend fun fetchCorridors(country: String?, transferMethod: String? = null): Result<List<Corridor>>

    suspend fun fetchCountries(): Result<List<Country>>

}
