/*
 * Error value with optional code, messages, request id and cause; errorType defaults to UNKNOWN.
 */
package com.calvovio.readyremit.sdk.core.domain

data class RrError(
    val code: String? = null,
    val message: String? = null,
    val uiMessage: UiString? = null,
    val requestId: String? = null,
    val errorType: ErrorType = ErrorType.UNKNOWN,
    val reason: Throwable? = null,
)
