/*
 * Drives a sender card screen: it opens a card session, polls that session for a card id, then
 * creates a sender account from the card id and sender id. All screen data sits in one
 * SenderCardViewState held in a StateFlow, changed through reducer lambdas, while each use case
 * call runs on viewModelScope. The calls must come in order: initialize stores the sender and
 * customization, a successful session starts polling, a successful poll enables the button, and
 * only then can createAccount build its request. edit and handleBack move an account between
 * createdAccount and editingCard, and logging and error mapping are handed to RRViewModelDelegate.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.CreateSenderAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CreateSenderCardAccountRequest
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SenderCardViewModel @Inject constructor(
    private val createCardSessionUC: CreateCardSessionUseCase,
    private val pollCardSessionUC: PollCardSessionUseCase,
    private val createSenderCardUC: CreateSenderAccountUseCase,
    errorMapper: CardCreationErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider
) : ViewModel(), IRRViewModel {
    private val delegate = RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider)
    private val _state: MutableStateFlow<SenderCardViewState> =
        MutableStateFlow(SenderCardViewState())
    val state: StateFlow<SenderCardViewState> = _state
    /**
     * Holds the job of the current poll so that a new poll, navigation, back or onCleared can
     * cancel it.
     */
    private var cardPollingSession: Job? = Job()

    fun initialize(
        senderId: String,
        customization: CardSessionCustomizationRequest
    ) {
        updateState {
            copy(senderId = senderId, sessionCustomization = customization)
        }
        // No new session is started when an account already exists, such as when the screen is
        // shown again after an account was created.
        if (state.value.createdAccount == null) startSession(customization)
    }

    fun restartSession() {
        updateState {
            copy(
                isLoading = true,
                error = null,
                cardId = null,
                domainURL = null,
                operation = null,
                isButtonEnabled = false
            )
        }
        // The stored customization is passed here, so a restart does nothing if initialize never
        // supplied one.
        startSession(state.value.sessionCustomization)
    }

    private fun startSession(initCustomization: CardSessionCustomizationRequest?) {
        // A null argument falls back to the stored customization, and the method returns without a
        // request if both are null.
        val request = initCustomization ?: state.value.sessionCustomization ?: return
        viewModelScope.launch {
            createCardSessionUC(request).onSuccess { session ->
                logSuccess(Event.SESSION)
                updateState {
                    copy(
                        isLoading = false,
                        domainURL = session.domain,
                        operation = session.operation,
                        showCVVDisclaimer = session.shouldShowCVVDisclaimer
                    )
                }
                // Polling is keyed by the operation from this session, so each new session
                // replaces the card id source.
                startPolling(session.operation)
            }.onFailure {
                val sdkError = mapError(it)
                logFailure(Event.SESSION, it, sdkError)
                updateState {
                    copy(isLoading = false, error = sdkError)
                }
            }
        }
    }

    private fun startPolling(initPollingOperation: String?) {
        // Cancels any earlier poll so only one session's result can set cardId and isButtonEnabled.
        cardPollingSession?.cancel()
        cardPollingSession = Job()
        // The old job is cancelled and replaced before this check, so a missing operation still
        // leaves no running poll.
        with(initPollingOperation ?: state.value.operation ?: return) {
            // The poll runs as a child of cardPollingSession, so cancelling that job stops this
            // coroutine.
            viewModelScope.launch(cardPollingSession!!) {
                pollCardSessionUC(this@with).onSuccess {
                    logSuccess(Event.SESSION_STATUS)
                    updateState {
                        // Only cardId and the button change here, and isLoading keeps whatever the
                        // session step left.
                        copy(cardId = it, isButtonEnabled = true)
                    }
                }.onFailure {
                    val sdkError = mapError(it)
                    logFailure(Event.SESSION_STATUS, it, sdkError)
                    updateState {
                        copy(isLoading = false, error = sdkError)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        cardPollingSession?.cancel()
        super.onCleared()
    }

    fun createAccount() {
        val cardId = state.value.cardId ?: return
        val senderId = state.value.senderId ?: return
        // Both ids must already be set, so this call does nothing before initialize and a
        // successful poll.
        val request = CreateSenderCardAccountRequest.initFromCard(cardId, senderId)
        updateState {
            copy(isLoading = true, error = null)
        }
        viewModelScope.launch {
            createSenderCardUC(request).onSuccess {
                logSuccess(Event.CREATE_SENDER_ACCOUNT, it.accountId)
                updateState {
                    // The same account fills both fields; useAccountToNextScreen is the navigation
                    // signal that onNavigate clears.
                    copy(createdAccount = it, useAccountToNextScreen = it)
                }
            }.onFailure {
                val sdkError = mapError(it)
                logFailure(Event.CREATE_SENDER_ACCOUNT, it, sdkError)
                updateState {
                    copy(isLoading = false, error = sdkError)
                }
                // After a failed creation a fresh session is opened with the stored customization,
                // so the user can enter the card again.
                startSession(null)
            }
        }
    }

    fun onNavigate() {
        cardPollingSession?.cancel()
        updateState {
            // Clearing useAccountToNextScreen consumes the navigation signal so it is not acted on
            // twice.
            copy(editingCard = null, useAccountToNextScreen = null)
        }
    }

    fun clean() {
        updateState {
            SenderCardViewState()
        }
    }

    fun stopLoading() {
        // Unlike updateState, this changes the value at once and atomically, rather than inside a
        // launched coroutine.
        _state.update {
            it.copy(isLoading = false)
        }
    }

    fun edit() {
        // The account is parked in editingCard so that handleBack can restore it if the edit is
        // abandoned.
        val account = state.value.createdAccount ?: return
        val sessionCustomization = state.value.sessionCustomization ?: return
        updateState {
            copy(
                isButtonEnabled = false,
                editingCard = account,
                createdAccount = null
            )
        }
        startSession(sessionCustomization)
    }

    fun handleBack(onShouldGoBack: () -> Unit) {
        cardPollingSession?.cancel()
        // While editing, back restores the parked account and re-enables the button instead of
        // leaving the screen. Otherwise back clears the account and error and calls
        // onShouldGoBack.
        with(state.value.editingCard) {
            if (this != null) {
                updateState {
                    copy(isButtonEnabled = true, editingCard = null, createdAccount = this@with)
                }
            } else {
                updateState {
                    copy(error = null, editingCard = null, createdAccount = null)
                }
                onShouldGoBack()
            }
        }
    }

    private fun updateState(reducer: SenderCardViewState.() -> SenderCardViewState) {
        // The reducer runs inside a launched coroutine and reads state.value only when that
        // coroutine runs, so it applies to the state as it is at that moment.
        viewModelScope.launch {
            _state.emit(state.value.reducer())
        }
    }

    override suspend fun logSuccess(event: Event, eventDescription: String) =
        delegate.logSuccess(event, eventDescription)

    override suspend fun logFailure(event: Event, error: Throwable?, mappedError: RrError?) =
        delegate.logFailure(event, error, mappedError)

    /**
     * Each failure branch uses this to turn a Throwable into the RrError stored in state and
     * passed to logFailure.
     */
    override fun mapError(throwable: Throwable): RrError = delegate.mapError(throwable)
}
