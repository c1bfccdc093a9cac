package com.calvovio.readyremit.sdk.new_arch.ui

/**
 * Only type is required; title and text default to empty text.
 */
data class RRAlertConfig(
    val type: AlertType,
    val title: String = "",
    val text: String = ""
) {
    enum class AlertType {
        NEUTRAL,
        NEGATIVE,
        POSITIVE,
        FLAT
    }
}
