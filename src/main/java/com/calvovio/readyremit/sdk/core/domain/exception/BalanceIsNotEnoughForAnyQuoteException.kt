/*
 * Runtime exception carrying the current balance, the required amount and the quote-by-method
 * entries that had errors.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import java.math.BigDecimal

data class BalanceIsNotEnoughForAnyQuoteException(
    val currentBalance: BigDecimal,
    val requiredAmount: MoneyBo,
    val quotesByMethodWithErrors: List<QuoteByMethodBo>
) : RuntimeException()
