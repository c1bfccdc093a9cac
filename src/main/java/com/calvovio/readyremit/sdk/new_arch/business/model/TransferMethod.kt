package com.calvovio.readyremit.sdk.new_arch.business.model

@Suppress("EnumEntryName")
enum class TransferMethod {
    PUSH_TO_CARD,
    BANK_ACCOUNT,
    CASH_PICKUP,
    UNKNOWN,
    ;

    enum class Fields {
        CASH_PICKUP_FIELDS,
    }

    companion object {
        /**
         * Case-sensitive lookup by entry name; any unrecognised string returns UNKNOWN rather than
         * throwing.
         */
        fun find(value: String) = try {
            valueOf(value = value)
        } catch (e: IllegalArgumentException) {
            UNKNOWN
        }
    }
}
