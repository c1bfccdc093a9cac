package com.calvovio.readyremit.sdk

/**
 * Dispatched when the SDK UI is launched
 */
object SDKLaunched : ReadyRemitEvent()
