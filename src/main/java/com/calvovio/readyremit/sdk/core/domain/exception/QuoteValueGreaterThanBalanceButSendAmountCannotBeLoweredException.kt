/*
 * Runtime exception carrying the send amount, the current balance and the required amount for this
 * balance case.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import java.math.BigDecimal

data class QuoteValueGreaterThanBalanceButSendAmountCannotBeLoweredException(
    val sendAmount: BigDecimal,
    val currentBalance: BigDecimal,
    val requiredAmount: MoneyBo
) : RuntimeException()
