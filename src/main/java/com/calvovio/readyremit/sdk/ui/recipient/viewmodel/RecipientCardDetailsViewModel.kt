/*
 * Backs the push-to-card recipient flow. It creates a recipient account and a sender card account,
 * opens a card onboarding session and polls that session's status, then publishes each outcome
 * through LiveData fields that the UI observes. Each network method reports success or failure
 * through ReadyRemit.send, and each failure posts a UiString to onError.
 * createCardOnboardingSessionInitial fills cardSessionInitial; getCardOnboardingSession then polls
 * a session id until its status leaves INCOMPLETE and fills cardSession.
 */
package com.calvovio.readyremit.sdk.ui.recipient.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.internal.api.ApiResult
import com.calvovio.readyremit.sdk.internal.api.Failure
import com.calvovio.readyremit.sdk.internal.api.HttpErrorHandler
import com.calvovio.readyremit.sdk.internal.api.Success
import com.calvovio.readyremit.sdk.internal.api.TransferApi
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.CardCustomization
import com.calvovio.readyremit.sdk.internal.api.data.CardOnboardingSession
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateSenderAccount
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.toDomain
import com.calvovio.readyremit.sdk.ui.base.BaseNetworkViewModel
import com.calvovio.readyremit.sdk.utils.MixpanelManager

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class RecipientCardDetailsViewModel @Inject constructor(
    application: Application,
    errorHandler: HttpErrorHandler,
    private val transferApi: TransferApi
) : BaseNetworkViewModel(application, errorHandler) {

    /**
     * Posts the created account on success and null on failure, so a failed attempt clears any
     * earlier account.
     */
    val createdRecipientAccount = MutableLiveData<RecipientAccount?>(null)

    private val _createdSenderAccount = MutableLiveData<SenderAccount?>(null)
    val createdSenderAccount: LiveData<SenderAccount?> = _createdSenderAccount
    val onError = MutableLiveData<UiString?>(null)
    val cardSession = MutableLiveData<CardOnboardingSession>()
    val cardSessionInitial = MutableLiveData<CardOnboardingSession>()
    val deleteCard = MutableLiveData("")

    /**
     * A null account returns recipient unchanged. A null recipient gives null, because copy is
     * skipped and the elvis falls back to that same null.
     */
    fun updateLocalRecipient(account: RecipientAccount?, recipient: Recipient?): Recipient? =
        account?.let { newAccount ->
            val currentAccounts = recipient?.recipientAccounts ?: listOf()
            // The new account goes first, and distinctBy keeps the first item for each id, so it
            // replaces a stored account with the same id. For example, new A' with existing [A, B]
            // gives [A', B], while new C gives [C, A, B].
            val updatedAccounts =
                (listOf(newAccount) + currentAccounts).distinctBy { it.recipientAccountId }

            recipient?.copy(recipientAccounts = updatedAccounts)
        } ?: recipient

    fun createRecipientAccount(
        recipientId: String,
        dstCountry: String,
        dstCurrency: String,
        transferMethod: String,
        fieldsList: List<OutputField>
    ) = executeRoutine {
        val requestBody = CreateRecipientAccountRequest(
            dstCountryIso3Code = dstCountry,
            dstCurrencyIso3Code = dstCurrency,
            transferMethod = transferMethod,
            fields = fieldsList
        )

        // Runs inside executeRoutine, and the when covers both ApiResult outcomes.
        val result = transferApi.createRecipientAccount(recipientId, requestBody)
        when (result) {
            is Success -> {
                createdRecipientAccount.postValue(result.data)
                // The success property text is fixed to PUSH_TO_CARD whatever transferMethod was
                // passed in.
                ReadyRemit.send(
                    Event.CREATE_ACCOUNT,
                    EventProperty.APISuccess("Method: PUSH_TO_CARD")
                )
            }
            is Failure -> {
                ReadyRemit.send(
                    Event.CREATE_ACCOUNT,
                    EventProperty.APIFailure(result.toString())
                )
                // Keeps the failure text in ReadyRemit.responseCodeValue, as both session paths
                // do; createSenderAccount's failure branch does not set it.
                ReadyRemit.responseCodeValue = EventProperty.APIFailure(result.toString()).get()
                createdRecipientAccount.postValue(null)
                onError.postValue(UiString(R.string.rrm_error_message_create_recipient_account))
            }
        }
    }

    fun createSenderAccount(
        dstCountry: String, dstCurrency: String, sender: String, card: String
    ) = executeRoutine {
        // The card is registered as a CARD account with an empty name, and the card id is passed
        // as a single text field keyed CARD_ID.
        val payLoad = CreateSenderAccount(
            countryIso3Code = dstCountry,
            currencyIso3Code = dstCurrency,
            accountType = "CARD",
            accountHolderId = sender,
            name = "",
            fields = mutableListOf(OutputField.Text("CARD_ID", "CARD_ID", "TEXT", card))
        )

        val result = transferApi.createSenderCard(payLoad)
        when (result) {
            is Success -> {
                ReadyRemit.send(Event.CREATE_SENDER_ACCOUNT, EventProperty.APISuccess(null))
                _createdSenderAccount.postValue(result.data.toDomain())
                // A success posts null to onError so that an earlier error message does not stay
                // visible.
                onError.postValue(null)
            }
            is Failure -> {
                ReadyRemit.send(Event.CREATE_SENDER_ACCOUNT, EventProperty.APIFailure(result.toString()))
                // Reuses the create-recipient-account error string for a sender card failure.
                onError.postValue(UiString(R.string.rrm_error_message_create_recipient_account))
            }
        }
    }

    fun cleanSenderAccount() {
        // Observers then see no sender account until the next successful createSenderAccount.
        _createdSenderAccount.postValue(null)
    }

    fun createCardOnboardingSessionInitial(
        cardCustomization: CardCustomization
    ) = executeWithoutProgressBar {

        val result = transferApi.createCardOnboardingSession(cardCustomization)

        when (result) {
            is Success -> {
                ReadyRemit.send(Event.SESSION, EventProperty.APISuccess(null))
                onError.postValue(null)
                cardSessionInitial.postValue(result.data)
            }
            else -> {
                ReadyRemit.send(Event.SESSION, EventProperty.APIFailure(result.toString()))
                ReadyRemit.responseCodeValue = EventProperty.APIFailure(result.toString()).get()
                onError.postValue(UiString(R.string.rrm_error_message_get_card_status))
            }
        }
    }

    fun getCardOnboardingSession(sessionId: String) {
        viewModelScope.launch {
            // The timeout is 1020000 ms, that is 1020 seconds or 17 minutes. When it expires,
            // withTimeoutOrNull returns null, which is not Success, so the failure branch runs and
            // logs the text "null".
            val cardStatusResult = withTimeoutOrNull(1020000) {
                // Poll the session once a second while its status is still incomplete
                var result: ApiResult<CardOnboardingSession>
                do {
                    result = transferApi.getCardOnboardingSession(sessionId)
                    // A Failure gives a null status, which ends the loop, and so does any status
                    // other than INCOMPLETE. The loop therefore only repeats while calls succeed
                    // with INCOMPLETE.
                    val status = (result as? Success)?.data?.status
                    // The delay also runs after the final call, so the result is posted at least
                    // one second after the last response.
                    delay(1000)
                } while (status == "INCOMPLETE")

                result
            }
            if (cardStatusResult is Success) {
                ReadyRemit.send(Event.SESSION_STATUS, EventProperty.APISuccess(null))
                onError.postValue(null)
                cardSession.postValue(cardStatusResult.data)
            } else {
                // Records the expired-action Mixpanel event for every non-success outcome,
                // including a timeout and a Failure.
                MixpanelManager.trackEvent(MixpanelEvents.PUSH_TO_CARD_ERROR_EXPIRED_ACTION_TAPPED.value)
                ReadyRemit.send(Event.SESSION_STATUS, EventProperty.APIFailure(
                    cardStatusResult.toString()
                ))
                ReadyRemit.responseCodeValue = EventProperty.APIFailure(
                    cardStatusResult.toString()
                ).get()
                onError.postValue(UiString(R.string.rrm_error_message_get_card_status))
            }
        }
    }

    /**
     * Uses postValue on the base class's _spinner, so the call works from any thread; the polling
     * path launches without the progress handling of executeRoutine.
     */
    fun showProgress() = _spinner.postValue(true)

    fun hideProgress() = _spinner.postValue(false)
}
