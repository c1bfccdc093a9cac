/*
 * Kinds of sender account, with UNKNOWN absorbing unrecognised values.
 */
package com.calvovio.readyremit.sdk.core.domain.model

enum class SenderAccountType {
    UNKNOWN,
    CARD;

    companion object {
        internal fun find(value: String): SenderAccountType {
            return try {
                // valueOf needs an exact constant name, so "card" falls back to UNKNOWN.
                SenderAccountType.valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }
}
