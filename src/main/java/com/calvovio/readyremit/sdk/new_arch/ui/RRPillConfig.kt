package com.calvovio.readyremit.sdk.new_arch.ui

/**
 * Only pillType is required; text defaults to empty. There is no FLAT type.
 */
data class RRPillConfig(
    val pillType: PillType,
    val text: String = ""
) {
    enum class PillType {
        NEUTRAL,
        NEGATIVE,
        POSITIVE
    }
}
