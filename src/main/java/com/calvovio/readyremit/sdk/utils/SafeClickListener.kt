/*
 * Forwards a click only if interval milliseconds have passed since the last forwarded click;
 * rejected clicks don't reset the timer.
 */
package com.calvovio.readyremit.sdk.utils

import android.os.SystemClock
import android.view.View

/**
 * An OnClickListener meant to prevent double click issues
 */
internal class SafeClickListener(
    private var interval: Int,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // For example, with interval 1000 and the last accepted click at 5000, a click at 5600 is
        // dropped and one at 6000 passes.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < interval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
