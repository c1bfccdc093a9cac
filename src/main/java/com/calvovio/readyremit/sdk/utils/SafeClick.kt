/*
 * Wraps onSafeClick in a SafeClickListener so that taps within interval milliseconds (default
 * 1000) of the last accepted tap are dropped.
 */
package com.calvovio.readyremit.sdk.utils

import android.view.View

/**
 * setOnClickListener that prevent multiple clicks
 */
internal fun View.setSafeOnClickListener(interval: Int = 1000, onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(interval) {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
