/*
 * Checks one quote against the available balance. A balance below the quote's total cost becomes a
 * failed Result, and its exception tells whether the send amount can still be lowered. Any other
 * balance passes the quote through unchanged.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.core.domain.exception.QuoteValueGreaterThanBalanceButSendAmountCannotBeLoweredException
import com.calvovio.readyremit.sdk.core.domain.exception.QuoteValueGreaterThanBalanceException
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import java.math.BigDecimal
import javax.inject.Inject

class BalanceCheckOnQuoteUseCase @Inject constructor() {

    fun execute(quote: QuoteBo, balanceValue: BigDecimal): Result<QuoteBo> {
        if (balanceValue < quote.totalCost.bigDecimal()) {
            // The comparison is strictly greater, so a send amount of exactly 10 counts as one
            // that cannot be lowered.
            val sendAmountCanBeLowered = quote.sendAmount.bigDecimal() > MIN_AMOUNT_TO_TRANSFER
            return Result.failure(
                if (sendAmountCanBeLowered) {
                    QuoteValueGreaterThanBalanceException(balanceValue, quote.totalCost)
                } else {
                    QuoteValueGreaterThanBalanceButSendAmountCannotBeLoweredException(
                        quote.sendAmount.bigDecimal(),
                        balanceValue,
                        quote.totalCost
                    )
                }
            )
        } else {
            return Result.success(quote)
        }
    }

    private val MIN_AMOUNT_TO_TRANSFER = BigDecimal.TEN
}
