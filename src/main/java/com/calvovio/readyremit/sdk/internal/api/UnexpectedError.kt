/*
 * Wraps an optional Throwable cause in a Failure subtype.
 */
package com.calvovio.readyremit.sdk.internal.api

/**
 * The cause defaults to null, so it may be absent.
 */
data class UnexpectedError<out T>(val cause: Throwable? = null) : Failure<T>()
