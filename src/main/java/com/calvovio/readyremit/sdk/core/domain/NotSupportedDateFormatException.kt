/*
 * Thrown when setDateFormat receives a pattern outside ReadyRemitDateFormats; the message includes
 * that pattern.
 */
package com.calvovio.readyremit.sdk.core.domain

class NotSupportedDateFormatException(
    private val dateFormat: String,
    msg: String = "The given date format $dateFormat is not supported. " +
        "Please set one from ReadyRemitDateFormats.",
) : RuntimeException(msg)
