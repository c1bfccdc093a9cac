/*
 * Holds the sender-accounts screen state and runs the fetch and delete use cases against it. Every
 * change goes through updateState, which applies a copy-style reducer to the current
 * SenderAccountsViewState and emits the result. Loading sets the loading flag, then stores either
 * the cards or a mapped error. Deleting closes the open details and, on success, reloads the list
 * for the card's holder, with analytics logged for each outcome.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.DeleteSenderAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderCardsUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * mapError, logSuccess and logFailure come from IRRViewModel, implemented by a delegate built from
 * the error mapper, event logger and analytics provider.
 */
internal class SenderAccountsViewModel @Inject constructor(
    private val fetchCardsUC: FetchSenderCardsUseCase,
    private val deleteCardUC: DeleteSenderAccountUseCase,
    errorMapper: ReadyRemitErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider,
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(
        logEventUC,
        errorMapper,
        iAnalyticsProvider
    ) {

    private val _state = MutableStateFlow(SenderAccountsViewState())
    /**
     * Exposed read-only, so only this class's reducers change it.
     */
    val state: StateFlow<SenderAccountsViewState> get() = _state

    fun initialize(isPreview: Boolean) = updateState {
        copy(isPreview = isPreview)
    }

    /**
     * Restores every default, including isLoading true and isPreview false, so initialize has to
     * run again afterwards to keep preview mode.
     */
    fun reset() = updateState { SenderAccountsViewState() }

    fun loadSenderCards(senderId: String) {
        updateState { copy(isLoading = true) }
        viewModelScope.launch {
            fetchCardsUC(senderId)
                .onSuccess { cards ->
                    logSuccess(Event.SENDER_ACCOUNTS)
                    updateState { copy(isLoading = false, error = null, cards = cards) }
                }
                .onFailure { exception ->
                    val error = mapError(exception)
                    logFailure(Event.SENDER_ACCOUNTS, exception, error)
                    // Cards from an earlier successful load stay in place; only the loading flag
                    // and error change.
                    updateState { copy(isLoading = false, error = error) }
                }
        }
    }

    fun showDetails(account: SenderAccountBo) = updateState {
        copy(showCardDetails = account)
    }

    fun deleteCard(account: SenderAccountBo) {
        // Clearing showCardDetails closes any open details before the delete request finishes.
        updateState { copy(isLoading = true, showCardDetails = null) }
        viewModelScope.launch {
            deleteCardUC(account.accountId)
                .onSuccess {
                    // refresh the card list
                    loadSenderCards(account.accountHolderId)
                    // isLoading is not reset here because the reload started just before sets it
                    // false once the new list or an error arrives.
                    logSuccess(Event.DELETE_ACCOUNT)
                }
                .onFailure { exception ->
                    val error = mapError(exception)
                    logFailure(Event.DELETE_ACCOUNT, exception, error)
                    updateState { copy(isLoading = false, error = error) }
                }
        }
    }

    private fun updateState(reducer: SenderAccountsViewState.() -> SenderAccountsViewState) {
        // Each update runs in its own coroutine and reads state.value when it runs, so the reducer
        // sees whatever earlier updates have already emitted.
        viewModelScope.launch { _state.emit(reducer(state.value)) }
    }
}
