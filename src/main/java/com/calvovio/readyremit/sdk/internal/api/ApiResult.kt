package com.calvovio.readyremit.sdk.internal.api

/**
 * Outcome of a TransferApi call, made by ApiCall: Success with the body, or a Failure.
 */
sealed class ApiResult<out T>

/**
 * Compared as an exact string; the value repeats the constant's own name.
 */
internal const val IFRAME_SESSION_EXPIRED = "IFRAME_SESSION_EXPIRED"
