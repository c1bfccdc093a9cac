/*
 * A Failure holding the list of reported ApiError values, which may be empty.
 */
package com.calvovio.readyremit.sdk.internal.api

public data class TokenExpired<T>(public val reported: List<ApiError>) : Failure<T>()
