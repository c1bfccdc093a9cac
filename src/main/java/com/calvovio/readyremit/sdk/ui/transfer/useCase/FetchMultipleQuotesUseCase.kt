/*
 * Fetches one quote per transfer method concurrently on the injected IO dispatcher, returning
 * results in the same order as the input method list.
 */
package com.calvovio.readyremit.sdk.ui.transfer.useCase

import com.calvovio.readyremit.sdk.internal.api.ApiResult
import com.calvovio.readyremit.sdk.internal.api.TransferApi
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class FetchMultipleQuotesUseCase internal constructor(
  private val transferApi: TransferApi,
  private val dispatcherProvider: IDispatcherProvider,

) {

  suspend fun execute(
    srcCurrency: String,
    dstCountry: String,
    dstCurrency: String,
    transferMethodList: List<String>,
    amount: Int,
    quoteByName: String,
    recipientAccountId: String?,
  ): List<ApiResult<Quote>> {

    // awaitAll suspends until every request finishes; if one throws, the others are cancelled and
    // the exception propagates.
    return withContext(dispatcherProvider.io()) {
      // An empty method list yields an empty result without calling the API; two methods give two
      // requests sharing every other argument.
      transferMethodList.map { transferMethod ->
        async {
          transferApi.requestQuotes(
            srcCurrencyIso3Code = srcCurrency,
            dstCountryIso3Code = dstCountry,
            dstCurrencyIso3Code = dstCurrency,
            transferMethod =  transferMethod,
            quoteBy = quoteByName,
            amount = amount,
            recipientAccountId = recipientAccountId,
          )
        }
      }.awaitAll()
    }
  }
}
