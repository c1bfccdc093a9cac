package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import java.time.LocalDate
import java.time.YearMonth

internal fun SenderAccountBo.isExpired(today: LocalDate = LocalDate.now()): Boolean {
    // Expiration is stored as MMYY; the card is valid through the end of that month.
    val expirationDate = fields.stringValueFor("EXPIRATION_DATE").orEmpty()
    // Missing or malformed expirations count as not expired, so such accounts stay usable.
    if (expirationDate.length != 4) return false

    val month = expirationDate.substring(0, 2).toIntOrNull()
    // Two-digit years are read as 20YY, e.g. "0727" gives month 7, year 2027.
    val year = "20${expirationDate.substring(2, 4)}".toIntOrNull()
    if (month == null || year == null) return false

    // Expired only once today is past the last day of that month.
    return YearMonth.of(year, month)
        .atEndOfMonth()
        .isBefore(today)
}
