/*
 * Same shape as TokenExpired, so the two are told apart only by type.
 */
package com.calvovio.readyremit.sdk.internal.api

public data class TokenInvalid<T>(public val reported: List<ApiError>) : Failure<T>()
