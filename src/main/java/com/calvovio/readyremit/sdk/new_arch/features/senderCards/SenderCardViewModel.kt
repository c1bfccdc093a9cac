/*
 * Loads a sender's cards through the fetch use case and publishes loading, cards or error message
 * as one observable state, with every change routed through updateState.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderCards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchSenderCardsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SenderCardViewModel @Inject constructor(
    private val fetchCardsUC: FetchSenderCardsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SenderCardsViewState())
    val state: StateFlow<SenderCardsViewState>
        get() = _state

    fun loadSenderCards(senderId: String) {
        updateState {
            it.copy(isLoading = true, error = null)
        }
        viewModelScope.launch {
            fetchCardsUC(senderId)
                .onSuccess { cards -> updateState { it.copy(isLoading = false, cards = cards) } }
                .onFailure { e -> updateState { it.copy(isLoading = false, error = e.message) } }
        }
    }

    /**
     * The reducer reads state.value when the launched coroutine runs, not when updateState is
     * called, so each copy builds on the latest emitted state.
     */
    private fun updateState(reducer: (SenderCardsViewState) -> SenderCardsViewState) {
        viewModelScope.launch {
            _state.emit(reducer(state.value))
        }
    }
}
