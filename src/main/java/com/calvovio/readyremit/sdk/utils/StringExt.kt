/*
 * Helpers that turn raw user or server strings into filtered text, money amounts in hundredths and
 * display labels. The money helpers return zero, or a zero decimal string, on any failure instead
 * of throwing, so callers never see a parse error. The localization helpers map three payout
 * method codes to string resources and pass any other value through unchanged.
 */
package com.calvovio.readyremit.sdk.utils

import android.content.Context
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import java.math.BigDecimal
import java.util.Locale

/**
 * Returns null for an empty string so callers can use the elvis operator; whitespace-only strings
 * are kept.
 */
internal fun String.orNull() = takeIf { it.isNotEmpty() }

internal fun String.onlyLetters() = replace(Regex("[^a-zA-Z]"), "")

internal fun String.onlyAlphaNumeric() = replace(Regex("[^a-zA-Z0-9]"), "")

internal fun String.onlyNumbers() = replace(Regex("[^0-9]"), "")

/**
 * Converts a monetary string value, e.g. 12.50, to a monetary int value e.g. 1250
 */
internal fun String?.toMoneyValue(decimalPlaces: Int = 2): Int =
    try {
        // Example: "12.50" becomes 1250 and "3" becomes 300. Digits past the given decimal places
        // are dropped by toInt. A null, empty or non-numeric input lands in the catch and returns
        // 0.
        BigDecimal(this!!).movePointRight(decimalPlaces).toInt()
    } catch (e: Exception) {
        0
    }

internal fun String?.toDisplayDecimal(decimalPlaces: Int = 2): String =
    try {
        // All non-digits are removed first, so the input is read as whole hundredths: "1250" and
        // "12.50" both give "12.50". An input with no digits falls to the catch and gives "0.00".
        BigDecimal(this!!.onlyNumbers()).movePointLeft(decimalPlaces).toString()
    } catch (e: Exception) {
        BigDecimal(0).movePointLeft(decimalPlaces).toString()
    }

internal fun String?.iso3ToCountryName() = this?.let { CountryCodes.getNameForIsoCode(it) } ?: ""

/**
 * Example: "CASH_PICKUP" becomes "Cash pickup".
 */
internal fun String.capitalize() = lowercase()
    .replace('_', ' ')
    .replaceFirstChar { it.titlecase(Locale.getDefault()) }

internal fun String.localized(ctx: Context) = when (this) {
    "PUSH_TO_CARD" -> ctx.resources.getString(R.string.rrm_push_to_card_label)
    "BANK_ACCOUNT" -> ctx.resources.getString(R.string.rrm_bank_transfer)
    "CASH_PICKUP" -> ctx.resources.getString(R.string.rrm_cash_pickup_label)
    else -> this
}

internal fun String.localizedShort(ctx: Context) = when (this) {
    "PUSH_TO_CARD" -> ctx.resources.getString(R.string.rrm_debit_card)
    "BANK_ACCOUNT" -> ctx.resources.getString(R.string.rrm_bank_account_label)
    "CASH_PICKUP" -> ctx.resources.getString(R.string.rrm_cash_pickup_label)
    else -> this
}

/**
 * A comma is treated as the decimal point. Examples: "12,5" gives 1250, "12" or "12." gives 1200,
 * and "12.345" gives 1234 (extra digits are cut, not rounded). A null or empty input gives 0
 * through the catch.
 */
internal fun String?.convertToIntValue(): Int =
    try {
        this!!.run {
            this.replace(",", ".")
                .filter { it.isDigit() || it == '.' }
        }.run {
            // With more than one point, only the first two parts are read, so "1.2.3" gives 120.
            val components = split('.')

            when {
                components.size == 1 || components[1].isEmpty() -> components[0].toInt() * 100
                components[1].length > 2 -> (components[0] + components[1].substring(0, 2)).toInt()
                else -> (components[0] + components[1].padEnd(2, '0')).toInt()
            }
        }
    } catch (e: Exception) {
        0
    }

/**
 * Dots are removed before parsing, so this accepts "12.50" but rejects commas and values beyond
 * the Int range.
 */
internal fun String.isAmount() = replace(".", "").toIntOrNull() != null

internal fun String.toAmount() = replace(".", "").toInt()
