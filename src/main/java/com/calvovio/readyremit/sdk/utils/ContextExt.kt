/*
 * Extends every Context with a one-call toast, built and shown in a single step.
 */
package com.calvovio.readyremit.sdk.utils

import android.content.Context
import android.widget.Toast

/**
 * Shows [message] in a toast.
 */
internal fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}
