package com.calvovio.readyremit.sdk

/**
 * Receives the host's answer to a submitted transfer.
 */
fun interface ReadyRemitTransferSubmitCallback {
    fun handle(response: ReadyRemitTransferResponse?)
}
