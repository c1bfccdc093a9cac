package com.calvovio.readyremit.sdk.utils

/**
 * Card brands, each paired with its display string in value.
 */
public enum class CardBrandType(public val value: String) {
    VISA("Visa"),
    MASTERCARD("Mastercard"),
    MAESTRO("Maestro")
}
