/*
 * Reformats date strings from a given input pattern into one stored output pattern. setDateFormat
 * replaces that pattern for all later formatDateFromString calls; until it is called, the pattern
 * comes from the default locale's date format. Formatting pads slash dates, parses them as a
 * LocalDate, then writes either a Spanish textual form or the stored pattern.
 */
package com.calvovio.readyremit.sdk.core.domain

import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class RrDateFormatter {

    /**
     * The initial value may be any locale pattern, not only the ones setDateFormat accepts; the
     * cast falls back to MM/dd/yyyy when the instance is not a SimpleDateFormat.
     */
    private var currentDateFormatPattern =
        (SimpleDateFormat.getDateInstance() as? SimpleDateFormat)?.toPattern()
            ?: ReadyRemitDateFormats.SIMPLE_US_DATE_PATTERN

    /**
     * Accepts only the five ReadyRemitDateFormats constants, by exact string match; anything else
     * throws and keeps the previous pattern.
     */
    fun setDateFormat(formatPattern: String) {
        when (formatPattern) {
            ReadyRemitDateFormats.SIMPLE_DATE_PATTERN,
            ReadyRemitDateFormats.SIMPLE_ISO_8601_FORMAT,
            ReadyRemitDateFormats.ISO_DATETIME_PATTERN,
            ReadyRemitDateFormats.TEXTUAL_DAY_MONTH_PATTERN,
            ReadyRemitDateFormats.SIMPLE_US_DATE_PATTERN,
            -> {
                currentDateFormatPattern = formatPattern
            }
            else -> {
                throw NotSupportedDateFormatException(formatPattern)
            }
        }
    }

    @Suppress("InstanceOfCheckForException")
    fun formatDateFromString(date: String, inputFormat: String): String? {
        // Padding turns 3/7/2024 into 03/07/2024, because the two-letter MM and dd fields need two
        // digits to parse.
        val formatedDate = if (inputFormat == ReadyRemitDateFormats.SIMPLE_US_DATE_PATTERN ||
            inputFormat == ReadyRemitDateFormats.SIMPLE_DATE_PATTERN
        ) {
            normalizeSimpleDateString(date)
        } else {
            date
        }

        val inputDateFormat = DateTimeFormatter.ofPattern(inputFormat)
        // Unparseable input throws here, so this method never returns null.
        val parsedDate: LocalDate = LocalDate.parse(formatedDate, inputDateFormat)
        try {
            if (Locale.getDefault().language == "es" &&
                currentDateFormatPattern == ReadyRemitDateFormats.TEXTUAL_DAY_MONTH_PATTERN
            ) {
                val dayFormatter = DateTimeFormatter.ofPattern("dd", Locale.getDefault())
                val monthFormatter = DateTimeFormatter.ofPattern("MMMM", Locale.getDefault())
                val yearFormatter = DateTimeFormatter.ofPattern("yyyy", Locale.getDefault())
                // For 2024-03-05 this yields 05 de marzo del 2024.
                return "${parsedDate.format(dayFormatter)} de " +
                    "${parsedDate.format(monthFormatter)} del " +
                    parsedDate.format(yearFormatter)
            } else {
                // Optional sections ([...]) are for parsing; the output leaves them out.
                return parsedDate.atStartOfDay().format(
                    DateTimeFormatter.ofPattern(currentDateFormatPattern.replace(Regex("\\[[^]]*]"), ""), Locale.getDefault()),
                )
            }
        } catch (exception: DateTimeException) {
            throw exception
        }
    }

    private fun normalizeSimpleDateString(dateString: String): String {
        val parts = dateString.split("/")
        return if (parts.size == 3) {
            val monthOrDay = parts[0].padStart(2, '0')
            val dayOrMonth = parts[1].padStart(2, '0')
            val year = parts[2]
            "$monthOrDay/$dayOrMonth/$year"
        } else {
            dateString // Return unchanged if it doesn't match the expected format
        }
    }
}
