/*
 * Carries the list of settings rows, which stays empty until the view model fills it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings

data class SettingsViewState(
    val items: ArrayList<SettingsItem> = arrayListOf()
)
