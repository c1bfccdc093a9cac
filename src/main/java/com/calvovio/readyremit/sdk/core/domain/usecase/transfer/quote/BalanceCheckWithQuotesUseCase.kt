/*
 * Marks each quote-by-method whose total cost exceeds the balance with an RrError and keeps the
 * cheapest such cost. The whole check fails when the count of marked quotes equals the list size.
 * Quotes that already carry an error pass through unmarked and uncounted, and a null balance skips
 * the check.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.exception.BalanceIsNotEnoughForAnyQuoteException
import com.calvovio.readyremit.sdk.core.domain.exception.QuoteValueGreaterThanBalanceButSendAmountCannotBeLoweredException
import com.calvovio.readyremit.sdk.core.domain.exception.QuoteValueGreaterThanBalanceException
import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class BalanceCheckWithQuotesUseCase @Inject constructor() {

    fun execute(
        sendAmount: BigDecimal,
        quotesByMethod: List<QuoteByMethodBo>,
        balanceValue: BigDecimal?
    ): Result<List<QuoteByMethodBo>> {
        if (balanceValue == null) {
            return Result.success(quotesByMethod)
        }

        var quantityOfQuotesLowerThanBalance = 0
        // Starts above any real cost so the first over-balance quote replaces it; it is reported
        // only on failure.
        var minimumRequiredAmount = MoneyBo(Int.MAX_VALUE)

        // Balance in minor units, comparable with MoneyBo values
        val balance = balanceValue.setScale(2, RoundingMode.HALF_EVEN)
            .toPlainString()
            .replace(".", "").toInt()

        // For example, 12.5 scales to 12.50 and becomes 1250, so a quote whose total cost value is
        // 1300 gets marked while one of 1250 passes.
        val updatedQuotesByMethod = quotesByMethod.map { quoteByMethod ->
            if (quoteByMethod.error == null) {
                // A missing quote counts as zero cost, so it never exceeds a non-negative balance.
                val value = quoteByMethod.quote?.totalCost?.value ?: 0
                if (balance < value) {
                    quantityOfQuotesLowerThanBalance++
                    if (quoteByMethod.quote?.totalCost!!.value < minimumRequiredAmount.value) {
                        quoteByMethod.quote.totalCost.let {
                            minimumRequiredAmount = it
                        }
                    }
                    // Uses the requested send amount, which is the same for every quote, with the
                    // same strict greater-than-10 rule as the single-quote check.
                    val sendAmountCanBeLowered = sendAmount > MIN_AMOUNT_TO_TRANSFER
                    quoteByMethod.copy(
                        error = RrError(
                            reason = if (sendAmountCanBeLowered) {
                                QuoteValueGreaterThanBalanceException(balanceValue, quoteByMethod.quote.totalCost)
                            } else {
                                QuoteValueGreaterThanBalanceButSendAmountCannotBeLoweredException(
                                    sendAmount,
                                    balanceValue,
                                    quoteByMethod.quote.totalCost
                                )
                            }
                        )
                    )
                } else {
                    quoteByMethod
                }
            } else {
                quoteByMethod
            }
        }
        // Equality holds only when no quote had a prior error and all of them exceeded the
        // balance. An empty list also matches, and then MoneyBo(Int.MAX_VALUE) is reported as the
        // minimum.
        if (quantityOfQuotesLowerThanBalance == quotesByMethod.size) {
            return Result.failure(
                BalanceIsNotEnoughForAnyQuoteException(
                    balanceValue,
                    minimumRequiredAmount,
                    updatedQuotesByMethod
                )
            )
        } else {
            return Result.success(updatedQuotesByMethod)
        }
    }

    private val MIN_AMOUNT_TO_TRANSFER = BigDecimal.TEN
}
