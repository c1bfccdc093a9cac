package com.calvovio.readyremit.sdk.utils

/**
 * Whether the device has a network connection with internet access.
 */
sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
