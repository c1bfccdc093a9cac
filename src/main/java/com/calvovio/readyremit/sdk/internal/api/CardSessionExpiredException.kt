package com.calvovio.readyremit.sdk.internal.api

/**
 * Thrown when the embedded card form session has expired.
 */
public data class CardSessionExpiredException(
    override val message: String = "",
) : Exception(message)
