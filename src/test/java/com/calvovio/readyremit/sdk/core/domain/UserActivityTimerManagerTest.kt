/*
 * Drives UserActivityTimerManager on Robolectric's paused main looper, so idleFor moves virtual
 * time forward and runs only the callbacks that are due by then. A recording
 * RrActivityTimerHandler appends one tag per callback to calls. Each test asserts on that list
 * after every step. The tests set the timeout and subscribe the handler before calling
 * resetUserActivityTimer, which starts the countdown.
 */
package com.calvovio.readyremit.sdk.core.domain

import android.os.Looper
import com.calvovio.readyremit.sdk.core.domain.userActivityTimer.RrActivityTimerHandler
import com.calvovio.readyremit.sdk.core.domain.userActivityTimer.UserActivityTimerManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The inactivity close of `ReadyRemit.close(afterSeconds, onClosed)`: warning 60 s before, expiry at the time. */
@RunWith(RobolectricTestRunner::class)
class UserActivityTimerManagerTest {

    /**
     * JUnit builds a fresh instance for each test, so this list starts empty every time.
     * Assertions compare the whole list, so both order and duplicates count.
     */
    private val calls = mutableListOf<String>()
    private val handler = object : RrActivityTimerHandler {
        override fun onTimeoutToExpire() { calls += "warn" }
        override fun onTimeoutExpired() { calls += "expired" }
        override fun justClose() { calls += "close" }
    }
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun warnsSixtySecondsBeforeExpiryAndOnlyTheLatestResetFires() {
        val timer = UserActivityTimerManager().apply {
            setActivityTimeout(120)
            subscribeToActivityTimer(handler)
        }
        timer.resetUserActivityTimer()
        looper.idleFor(Duration.ofSeconds(59))
        assertEquals(emptyList<String>(), calls)
        // With a 120 s timeout the warning is due 60 s after a reset. The first 59 s passed with
        // nothing fired, and this reset restarts that 60 s.
        timer.resetUserActivityTimer() // user activity restarts the countdown
        looper.idleFor(Duration.ofSeconds(59))
        assertEquals(emptyList<String>(), calls)
        // The total is 59 s + 1 s = 60 s after the second reset, so the warning fires exactly now
        // and only once.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("warn"), calls)
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(listOf("warn", "expired"), calls)
    }

    @Test
    fun cancelStopsBothCallbacksAndCloseReachesTheHandler() {
        var closed = false
        val timer = UserActivityTimerManager().apply {
            setActivityTimeout(61)
            subscribeToActivityTimer(handler)
            setOnCloseCallback { closed = true }
        }
        timer.resetUserActivityTimer()
        // The timeout is 61 s, so the warning would fall at 1 s and expiry at 61 s. The 120 s idle
        // below passes both, yet calls gains nothing.
        timer.cancelUserActivityTimer()
        looper.idleFor(Duration.ofSeconds(120))
        timer.justCloseSdk()
        // Only justCloseSdk reaches the handler's justClose. notifyCloseSdk reaches the lambda
        // given to setOnCloseCallback instead.
        timer.notifyCloseSdk()
        assertEquals(listOf("close"), calls)
        assertEquals(true, closed)
    }
}
