/*
 * Holds the label text for one row of the settings list.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings

data class SettingsItem(
    val text: String = ""
)
