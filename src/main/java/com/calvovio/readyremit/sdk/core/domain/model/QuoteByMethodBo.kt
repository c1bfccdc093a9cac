package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

/**
 * @property quote Quote for the specified [method]. Null if no quote is found.
 * @property quoteBy How quote [quote] was found.
 * @property error Error that occurred while fetching quote for the specified [method]. Should be
 * populated when [quote] is null, but can also be populated when quote is not null.
 */
data class QuoteByMethodBo(
    val method: TransferMethod,
    val quote: QuoteBo?,
    val quoteBy: QuoteBy,
    val error: RrError?,
    val requestId: String? = null,
)
