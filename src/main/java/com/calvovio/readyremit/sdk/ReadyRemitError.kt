/*
 * Describes a failure by code, with optional message and description, as passed to
 * onTransferFailed.
 */
package com.calvovio.readyremit.sdk

data class ReadyRemitError (
    val code: String,
    val message: String = "",
    val description: String = ""
)
