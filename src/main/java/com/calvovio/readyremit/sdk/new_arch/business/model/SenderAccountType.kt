/*
 * Lists the sender account kinds and maps strings onto them, falling back to UNKNOWN.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model

@Suppress("EnumEntryName")
enum class SenderAccountType {
    UNKNOWN,
    CARD,

    ;

    companion object {
        /**
         * valueOf matches names exactly and case-sensitively, so "card" gives UNKNOWN rather than
         * an exception.
         */
        fun find(value: String) = try {
            valueOf(value = value)
        } catch (e: IllegalArgumentException) {
            UNKNOWN
        }
    }
}
