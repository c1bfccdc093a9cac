package com.calvovio.readyremit.sdk.new_arch.features.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

open class StateManager<T>(viewState: T, viewModel: ViewModel) {
    private val _state: MutableStateFlow<T> = MutableStateFlow(viewState)
    var _vm: ViewModel = viewModel

    open val state: StateFlow<T> get() = _state


    /**
     * The reducer runs later inside a launched coroutine, so it sees state.value as it is then,
     * not when updateState was called.
     */
    fun updateState(reducer: (old: T) -> T) {
        _vm.viewModelScope.launch {
            _state.emit(reducer(state.value))
        }
    }

}
