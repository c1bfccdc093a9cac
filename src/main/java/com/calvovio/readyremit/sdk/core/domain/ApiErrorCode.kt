/*
 * String constants for API error codes on amounts below the minimum or above the maximum limit.
 */
package com.calvovio.readyremit.sdk.core.domain

object ApiErrorCode {
    const val MIN_AMOUNT_NOT_SATISFIED = "MinLimitOutOfRangeFormat"

    const val MAX_AMOUNT_LIMIT_EXCEEDED = "MaxLimitOutOfRange"
}
