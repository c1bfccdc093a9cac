/*
 * Describes one alert button: label, danger flag, and click callback.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

data class RRAlertButton(
    val title: String = "",
    val isDanger: Boolean = false,
    val action: () -> Unit = {}
)
