/*
 * Drives a screen that captures a card for a recipient: it opens a card session, polls that
 * session until a card id comes back, then creates the recipient's card account from the quote and
 * that id. initialize starts the flow, and createAccount does nothing until polling has stored a
 * card id. edit, restartSession, handleBack and onNavigate move the screen between capturing,
 * created and editing states. Every change goes through updateState into one
 * RecipientCardViewState flow exposed as state. The running poll is held in cardPollingSession so
 * that back, navigation, a new poll or clearing can cancel it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientCardUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CreateRecipientCardAccountRequest
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Logging, error mapping and analytics come from RRViewModelDelegate; logSuccess, logFailure and
 * mapError below are those delegated members.
 */
internal class RecipientCardViewModel @Inject constructor(
    private val createCardSessionUC: CreateCardSessionUseCase,
    private val pollCardSessionUC: PollCardSessionUseCase,
    private val createRecipientCardUC: CreateRecipientCardUseCase,
    errorMapper: CardCreationErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider) {


    private val _state = MutableStateFlow(RecipientCardViewState())
    /**
     * Starts as an unused Job so the first startPolling has something to cancel before it swaps in
     * a fresh one.
     */
    private var cardPollingSession: Job? = Job()

    val state: StateFlow<RecipientCardViewState>
        get() = _state

    fun initialize(
        quote: QuoteBo?,
        recipient: RecipientBo?,
        customization: CardSessionCustomizationRequest
    ) {
        updateState {
            it.copy(
                recipient = recipient,
                quote = quote,
                isLoading = true,
                sessionCustomization = customization
            )
        }
        // A session is opened only while no account has been created, so calling initialize again
        // after creation keeps the created account instead of asking for a new card.
        if (state.value.createdAccount == null) startSession(customization)
    }

    /**
     * Clears the previous card id, domain and operation before asking for a new session, so the
     * button stays disabled until a new poll succeeds.
     */
    fun restartSession() {
        updateState {
            it.copy(
                isLoading = true,
                error = null,
                cardId = null,
                domainURL = null,
                operation = "",
                isButtonEnabled = false
            )
        }
        startSession(state.value.sessionCustomization)
    }

    private fun startSession(initCustomization: CardSessionCustomizationRequest?) {
        // An explicit customization wins; otherwise the one stored by initialize is used, and with
        // neither the call returns without doing anything.
        val customization = initCustomization ?: state.value.sessionCustomization ?: return
        viewModelScope.launch {
            createCardSessionUC(customization)
                .onSuccess {
                    logSuccess(Event.SESSION)
                    updateState { state ->
                        state.copy(
                            domainURL = it.domain,
                            operation = it.operation,
                            shouldShowCVVDisclaimer = it.shouldShowCVVDisclaimer
                        )
                    }
                    // Polling reads the operation from state, so it relies on the update just
                    // above having been applied.
                    startPolling()
                }
                .onFailure {
                    logFailure(Event.SESSION, it)
                    updateState { state ->
                        state.copy(
                            isLoading = false,
                            error = mapError(it)
                        )
                    }
                }
        }
    }

    fun stopLoading() = _state.update { state ->
        state.copy(
            isLoading = false
        )
    }

    /**
     * Cancels any earlier poll first, so at most one poll tracked by this field runs at a time.
     */
    private fun startPolling() {
        cardPollingSession?.cancel()
        cardPollingSession = Job()
        // Because this Job, not viewModelScope's, is the parent of the poll, cancelling the scope
        // alone would not stop it; that is why onCleared, handleBack and onNavigate cancel it
        // directly.
        viewModelScope.launch(cardPollingSession!!) {
            pollCardSessionUC(state.value.operation)
                .onSuccess {
                    logSuccess(Event.SESSION_STATUS)
                    updateState { state ->
                        state.copy(
                            cardId = it,
                            isButtonEnabled = true
                        )
                    }
                }
                .onFailure {
                    // The error is mapped once, and that result is both logged and stored.
                    val mappedRrError = mapError(it)
                    logFailure(Event.SESSION_STATUS, it, mappedRrError)
                    updateState { state ->
                        state.copy(
                            error = mappedRrError
                        )
                    }
                }
        }
    }

    override fun onCleared() {
        cardPollingSession?.cancel()
        super.onCleared()
    }

    /**
     * Returns without doing anything unless recipient, quote and cardId are all set; cardId is
     * only set by a successful poll.
     */
    fun createAccount() {
        val recipient = state.value.recipient ?: return
        val quote = state.value.quote ?: return
        val cardId = state.value.cardId ?: return
        val input = CreateRecipientCardAccountRequest.initFromQuote(quote, cardId)
        updateState { state -> state.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            createRecipientCardUC(recipient.recipientId, input)
                .onSuccess {
                    // The first onSuccess only logs the new account id; the second applies the
                    // state change.
                    logSuccess(Event.CREATE_ACCOUNT, it.recipientAccountId)
                }
                .onSuccess { account ->
                    updateState { state ->
                        state.copy(
                            createdAccount = account,
                            useAccountToNextScreen = account,
                            recipient = if (state.recipient != null) {
                                // Appends the new account to a copy of the recipient's list, so a
                                // recipient with 2 accounts ends up with 3 without changing the
                                // original list.
                                state.recipient.copy(
                                    recipientAccounts = state.recipient.recipientAccounts.toMutableList()
                                        .apply { add(account) }
                                        .toList()
                                )
                            } else {
                                null
                            }
                        )
                    }

                }
                .onFailure {
                    logFailure(Event.CREATE_ACCOUNT, it)
                    updateState { state ->
                        state.copy(
                            error = mapError(it)
                        )
                    }
                    // Passing null makes startSession fall back to the stored customization, so a
                    // failed creation opens a new card session.
                    startSession(null)
                }
        }
    }

    /**
     * Moves the created account into editingCard, so handleBack can restore it if the user
     * abandons the edit.
     */
    fun edit() {
        val account = state.value.createdAccount ?: return
        val customization = state.value.sessionCustomization ?: return
        updateState { state ->
            state.copy(
                isButtonEnabled = false,
                createdAccount = null,
                editingCard = account
            )
        }
        startSession(customization)
    }

    fun handleBack(
        onShouldGoBack: () -> Unit
    ) {
        cardPollingSession?.cancel()
        val editing = state.value.editingCard
        // While editing, going back restores the previous account and stays on the screen instead
        // of calling onShouldGoBack.
        if (editing != null) {
            updateState { state ->
                state.copy(
                    error = null,
                    isButtonEnabled = true,
                    createdAccount = editing,
                    editingCard = null
                )
            }
        } else {
            updateState { state ->
                state.copy(
                    error = null,
                    editingCard = null,
                    createdAccount = null
                )
            }
            onShouldGoBack()
        }
    }

    fun onNavigate() {
        cardPollingSession?.cancel()
        // Clearing useAccountToNextScreen keeps the created account from being handed to the next
        // screen a second time.
        updateState { it.copy(editingCard = null, useAccountToNextScreen = null) }
    }


    /**
     * The reducer runs inside a launched coroutine and reads state.value at that moment, so it
     * applies to whatever state is current when it runs, not when updateState was called.
     */
    private fun updateState(
        reducer: (RecipientCardViewState) -> RecipientCardViewState
    ) {
        viewModelScope.launch {
            _state.emit(
                reducer(state.value)
            )
        }
    }


}
