/*
 * Supplies the settings screen state as a StateFlow. Each call to initialize sets the item list to
 * the same three fixed entries, so repeated calls replace the list rather than append to it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings

import androidx.lifecycle.ViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class SettingsViewModel @Inject constructor() : ViewModel() {
    private val _sm = StateManager(SettingsViewState(), this)
    val state: StateFlow<SettingsViewState> = _sm.state

    fun initialize() {
        _sm.updateState {
            it.copy(items = arrayListOf(
                SettingsItem("Currency"),
                SettingsItem("Notifications"),
                SettingsItem("About")
            ))
        }
    }
}
