/*
 * Supplies a fixed, read-only table that maps three-letter country codes to each country's
 * currency code and its default payout method. The table is built once as a private top-level
 * value and is exposed only through getMostUsedMethods. Callers look up a country first, then read
 * the inner "currency" or "mostUsedMethod" key.
 */
package com.calvovio.readyremit.sdk.internal.resources

/**
 * Keys are unique and listed alphabetically, and mapOf keeps that order when iterated. Each inner
 * map holds exactly these two string keys, and the method is always one of CASH_PICKUP,
 * BANK_ACCOUNT or PUSH_TO_CARD. A country missing from the table gives null from get, so every
 * lookup must handle that null. Currencies repeat across countries, such as EUR or USD for both
 * PRI and USA, so a currency alone cannot identify a country.
 */
private val mostUsedMethods = mapOf(
    "ARG" to mapOf("currency" to "ARS", "mostUsedMethod" to "CASH_PICKUP"),
    "ARM" to mapOf("currency" to "AMD", "mostUsedMethod" to "BANK_ACCOUNT"),
    "AUT" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "BEL" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "BRA" to mapOf("currency" to "BRL", "mostUsedMethod" to "BANK_ACCOUNT"),
    "CAN" to mapOf("currency" to "CAD", "mostUsedMethod" to "BANK_ACCOUNT"),
    "CHL" to mapOf("currency" to "CLP", "mostUsedMethod" to "PUSH_TO_CARD"),
    "COL" to mapOf("currency" to "COP", "mostUsedMethod" to "BANK_ACCOUNT"),
    "DEU" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "DOM" to mapOf("currency" to "DOP", "mostUsedMethod" to "PUSH_TO_CARD"),
    "ESP" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "EST" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "FRA" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "GBR" to mapOf("currency" to "GBP", "mostUsedMethod" to "BANK_ACCOUNT"),
    "GRC" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "GTM" to mapOf("currency" to "GTQ", "mostUsedMethod" to "CASH_PICKUP"),
    "HND" to mapOf("currency" to "HNL", "mostUsedMethod" to "BANK_ACCOUNT"),
    "IDN" to mapOf("currency" to "IDR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "IRL" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "ITA" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "JPN" to mapOf("currency" to "JPY", "mostUsedMethod" to "BANK_ACCOUNT"),
    "KAZ" to mapOf("currency" to "KZT", "mostUsedMethod" to "PUSH_TO_CARD"),
    "KGZ" to mapOf("currency" to "KGS", "mostUsedMethod" to "BANK_ACCOUNT"),
    "KOR" to mapOf("currency" to "KRW", "mostUsedMethod" to "BANK_ACCOUNT"),
    "LTU" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "LVA" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "MEX" to mapOf("currency" to "MXN", "mostUsedMethod" to "BANK_ACCOUNT"),
    "MNG" to mapOf("currency" to "MNT", "mostUsedMethod" to "PUSH_TO_CARD"),
    "NLD" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "PER" to mapOf("currency" to "PEN", "mostUsedMethod" to "BANK_ACCOUNT"),
    "POL" to mapOf("currency" to "PLN", "mostUsedMethod" to "BANK_ACCOUNT"),
    "PRI" to mapOf("currency" to "USD", "mostUsedMethod" to "PUSH_TO_CARD"),
    "PRT" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "ROU" to mapOf("currency" to "RON", "mostUsedMethod" to "BANK_ACCOUNT"),
    "SVK" to mapOf("currency" to "EUR", "mostUsedMethod" to "BANK_ACCOUNT"),
    "TUR" to mapOf("currency" to "TRY", "mostUsedMethod" to "BANK_ACCOUNT"),
    "USA" to mapOf("currency" to "USD", "mostUsedMethod" to "BANK_ACCOUNT"),
    "UZB" to mapOf("currency" to "UZS", "mostUsedMethod" to "PUSH_TO_CARD"),
    "VNM" to mapOf("currency" to "VND", "mostUsedMethod" to "BANK_ACCOUNT")
)

/**
 * Returns the same map instance on every call, not a copy. For example,
 * getMostUsedMethods()["CHL"]?.get("mostUsedMethod") gives "PUSH_TO_CARD".
 */
fun getMostUsedMethods(): Map<String, Map<String, String>> {
    return mostUsedMethods
}
