package com.calvovio.readyremit.sdk

/**
 * Auth callback is a callback interface for the SDK authorization.
 **/
interface ReadyRemitAuthCallback {
    /**
     * Called when the SDK authorization successful.
     */
    fun onAuthSucceeded(auth: ReadyRemitAuth)

    /**
     * Called when the SDK receive error.
     */
    fun onAuthFailed()
}
