/*
 * Formats dates as UTC timestamps; each call builds its own formatter, so none is shared.
 */
package com.calvovio.readyremit.sdk.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {

    /**
     * ISO-8601 in UTC with milliseconds, e.g. "2024-05-01T13:45:30.123Z".
     */
    fun toIsoString(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            // Otherwise the device's zone would print under the literal Z.
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(date)
}
