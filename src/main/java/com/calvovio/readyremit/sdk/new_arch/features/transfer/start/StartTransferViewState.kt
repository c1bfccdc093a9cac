/*
 * Holds the immutable screen state for starting a transfer: loading flags, an optional error, the
 * country and quote lists with their current choices, the currency pair, the quote basis, and
 * whether policies were accepted.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Currency
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.business.model.QuoteByMethod

/**
 * Every field has a default, so a bare constructor call gives the opening state: loading, no
 * error, nothing selected, quoting by send amount, policies not accepted. As a data class, copy
 * can derive each new state.
 */
data class StartTransferViewState(
    val isLoading: Boolean = true,
    val isFullScreenLoading: Boolean = false,
    val error: RrError? = null,
    val countries: List<Country> = emptyList(),
    val selectedCountry: Country? = null,
    val quotes: List<QuoteByMethod> = emptyList(),
    val selectedQuote: QuoteByMethod? = null,

    val srcCurrency: Currency? = null,
    val dstCurrency: Currency? = null,
    val quoteBy: QuoteBy = QuoteBy.SEND_AMOUNT,

    val policiesAccepted: Boolean = false,
)
