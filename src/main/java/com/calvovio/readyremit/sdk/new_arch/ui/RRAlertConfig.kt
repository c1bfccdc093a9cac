package com.calvovio.readyremit.sdk.new_arch.ui

/**
 * Only alertType is required; title and detail default to empty text.
 */
data class RRAlertConfig(
    val alertType: AlertType,
    val title: String = "",
    val detail: String = ""
) {
    enum class AlertType {
        NEUTRAL,
        NEGATIVE,
        POSITIVE,
        FLAT
    }
}
