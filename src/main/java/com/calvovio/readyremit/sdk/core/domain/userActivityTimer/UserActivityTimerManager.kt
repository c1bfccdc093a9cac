/*
 * Runs an inactivity timer on coroutines. Each resetUserActivityTimer cancels the previous run and
 * launches two delayed calls to the subscribed handler. The first is a warning
 * EXPIRE_TIMEOUT_BUFFER seconds before the timeout, and the second is the expiry at the timeout.
 * The timeout is read when a reset starts, while the handler is read only when each delay ends, so
 * set the timeout before calling reset.
 */
package com.calvovio.readyremit.sdk.core.domain.userActivityTimer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

internal class UserActivityTimerManager(private val dispatcher: CoroutineDispatcher = Dispatchers.Main) {

    private var userActivityTimerJob: Job? = null
    private var userActivityTimerCoroutineScope: CoroutineScope? = null
    private var userActivityTimeout: Long = MIN_TIMEOUT
    private var activityTimerHandler: RrActivityTimerHandler? = null
    private var onSdkClosed: (() -> Unit)? = null

    internal fun setActivityTimeout(userActivityTimeout: Long) {
        this.userActivityTimeout = userActivityTimeout
    }

    internal fun setOnCloseCallback(callback: () -> Unit) {
        onSdkClosed = callback
    }

    internal fun subscribeToActivityTimer(activityTimerHandler: RrActivityTimerHandler) {
        this.activityTimerHandler = activityTimerHandler
    }

    internal fun resetUserActivityTimer() {
        userActivityTimerJob?.cancel()
        // Both launches share this parent job, so one cancel stops the warning and the expiry
        // together.
        userActivityTimerJob = Job()
        userActivityTimerCoroutineScope = CoroutineScope(
            dispatcher + (userActivityTimerJob ?: Job())
        )
        userActivityTimerCoroutineScope?.launch {
            // This converts seconds to milliseconds: with the default timeout of 61, the warning
            // comes after (61 - 60) * 1000 = 1000 ms.
            delay((userActivityTimeout - EXPIRE_TIMEOUT_BUFFER) * 1000)
            activityTimerHandler?.onTimeoutToExpire()
        }
        userActivityTimerCoroutineScope?.launch {
            delay(userActivityTimeout * 1000)
            activityTimerHandler?.onTimeoutExpired()
        }
    }

    /**
     * Nothing runs again until the next reset.
     */
    internal fun cancelUserActivityTimer() {
        userActivityTimerJob?.cancel()
    }

    internal fun justCloseSdk() {
        activityTimerHandler?.justClose()
    }

    internal fun notifyCloseSdk() {
        onSdkClosed?.invoke()
    }

    companion object {
        internal const val MIN_TIMEOUT = 61L
        internal const val EXPIRE_TIMEOUT_BUFFER = 60L
    }

    @VisibleForTesting
    internal fun getUserActivityJob(): Job? = userActivityTimerJob
}
