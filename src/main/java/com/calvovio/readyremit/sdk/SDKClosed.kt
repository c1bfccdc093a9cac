package com.calvovio.readyremit.sdk

/**
 * Dispatched when the user has closed the SDK UI.
 */
object SDKClosed : ReadyRemitEvent()
