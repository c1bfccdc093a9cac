package com.calvovio.readyremit.sdk

/**
 * The host's answer to a submitted transfer: the id of the transfer it created, or the error it met.
 */
data class ReadyRemitTransferResponse(
    val transferId: String? = null,
    val error: ReadyRemitError? = null,
)
