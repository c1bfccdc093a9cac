package com.calvovio.readyremit.sdk.internal.api

/**
 * An error the SDK made itself from a failed call, with the server's code where it sent one.
 */
class CustomException(
    val code: String?,
    override val message: String?,
) : Exception(message)
