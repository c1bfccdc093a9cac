/*
 * Success case of APIResponse, carrying response data of type T.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

public data class SuccessAPI<out T>(
    val data: T,
) : APIResponse<T>()
