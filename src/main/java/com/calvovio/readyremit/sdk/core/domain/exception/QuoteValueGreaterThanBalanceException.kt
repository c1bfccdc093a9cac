/*
 * Runtime exception carrying the current balance and the required amount it did not cover.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import java.math.BigDecimal

data class QuoteValueGreaterThanBalanceException(
    val currentBalance: BigDecimal,
    val requiredAmount: MoneyBo
) : RuntimeException()
