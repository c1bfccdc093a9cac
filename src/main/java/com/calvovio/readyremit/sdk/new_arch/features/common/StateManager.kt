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
     * not when updateState was called. The old state is both its receiver and its argument.
     */
    fun updateState(reducer: T.(old: T) -> T) {
        _vm.viewModelScope.launch {
            _state.emit(state.value.reducer(state.value))
        }
    }

}
