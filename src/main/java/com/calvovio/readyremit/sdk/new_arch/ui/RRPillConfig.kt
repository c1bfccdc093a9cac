package com.calvovio.readyremit.sdk.new_arch.ui

/**
 * Only type is required; title defaults to empty. There is no FLAT type.
 */
data class RRPillConfig(
    val type: PillType,
    val title: String = ""
) {
    enum class PillType {
        NEUTRAL,
        NEGATIVE,
        POSITIVE
    }
}
