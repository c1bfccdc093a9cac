/*
 * Pairs a transfer method with the quote fetched for it, or the error returned in its place.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.internal.api.data.Quote

data class QuoteByMethod(
    val method: TransferMethod,
    val quote: Quote?,
    val error: RrError?,
)
