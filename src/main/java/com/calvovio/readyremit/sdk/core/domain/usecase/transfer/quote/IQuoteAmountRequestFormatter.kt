/*
 * Declares how an entered amount string becomes the integer amount of a quote request;
 * FetchQuoteUseCase gets it by delegation.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy

interface IQuoteAmountRequestFormatter {
    fun formatAmountToGetQuote(
        value: String,
        quoteBy: QuoteBy,
        sourceCurrency: CurrencyBo,
        destinationCurrency: CurrencyBo
    ): Int
}
