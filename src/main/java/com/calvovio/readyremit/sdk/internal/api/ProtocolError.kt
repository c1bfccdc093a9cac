/*
 * A Failure whose Throwable cause is optional and is null when omitted.
 */
package com.calvovio.readyremit.sdk.internal.api

public data class ProtocolError<T>(public val cause: Throwable? = null) : Failure<T>()
