package com.calvovio.readyremit.sdk

/**
 * Transfer result callback is a callback interface for the successfully transaction created.
 **/
interface ReadyRemitTransferCallback {
    /**
     * Called when the SDK transfer successful.
     */
    fun onTransferSucceeded(transferId: String)

    /**
     * Called when the SDK receive error.
     */
    fun onTransferFailed(error: ReadyRemitError)
}
