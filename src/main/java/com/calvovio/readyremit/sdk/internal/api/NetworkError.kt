/*
 * Wraps a non-null Throwable as a Failure; data-class equality compares the cause.
 */
package com.calvovio.readyremit.sdk.internal.api

public data class NetworkError<T>(public val cause: Throwable) : Failure<T>()
