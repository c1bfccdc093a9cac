package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.CustomException

/**
 * Because the class is sealed, every subtype lives in this package and module, and when-checks
 * over it can be exhaustive.
 */
sealed class APIResponse<out T>

/**
 * Helper to convert an exception
 */
fun Exception?.toCustomException() = CustomException(
    "",
    this?.localizedMessage ?: this?.message ?: ""
)

/**
 * Helper to convert a throwable
 */
fun Throwable?.toCustomException() = CustomException(
    "",
    this?.localizedMessage ?: this?.message ?: ""
)

/**
 * Helper to convert the error a FailureAPI carries
 */
fun ApiError.toException() = CustomException(
    errors,
    message ?: ""
)
