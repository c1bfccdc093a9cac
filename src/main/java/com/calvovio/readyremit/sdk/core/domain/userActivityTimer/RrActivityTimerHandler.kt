/*
 * Declares the callbacks the activity timer invokes on its subscriber.
 */
package com.calvovio.readyremit.sdk.core.domain.userActivityTimer

internal interface RrActivityTimerHandler {
    fun onTimeoutToExpire()
    fun onTimeoutExpired()
    fun justClose()
}
