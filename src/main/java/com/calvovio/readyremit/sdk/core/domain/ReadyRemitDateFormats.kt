/*
 * Date patterns that RrDateFormatter accepts; the optional sections in the ISO pattern let it
 * parse zero to six fractional digits, and they are dropped on output.
 */
package com.calvovio.readyremit.sdk.core.domain

object ReadyRemitDateFormats {
    const val ISO_DATETIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss" +
        "[.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]'Z'"
    const val SIMPLE_ISO_8601_FORMAT = "yyyy-MM-dd"
    const val SIMPLE_DATE_PATTERN = "dd/MM/yyyy"
    const val SIMPLE_US_DATE_PATTERN = "MM/dd/yyyy"
    const val TEXTUAL_DAY_MONTH_PATTERN = "dd MMMM, yyyy"
}
