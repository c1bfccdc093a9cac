/*
 * Failure case of APIResponse, holding an ApiError that describes the failure.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.internal.api.ApiError

public data class FailureAPI<out T>(
    val error: ApiError,
) : APIResponse<T>()
