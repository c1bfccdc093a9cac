/*
 * Carries data of type T; out variance lets Success<Sub> serve as ApiResult<Super>.
 */
package com.calvovio.readyremit.sdk.internal.api

public data class Success<out T>(public val data: T) : ApiResult<T>()
