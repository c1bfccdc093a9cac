/*
 * Keeps the choose-recipient-account screen's state and deletes recipients. initialize sorts a
 * recipient's accounts into usable and unusable ones and stores them in the state exposed by
 * state. deleteRecipient flags loading, runs the delete use case in viewModelScope, and then
 * clears loading, adding the error message on failure.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.business.DeleteRecipientUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class ChooseRecipientAccountViewModel @Inject constructor(
    private val deleteRecipientUC: DeleteRecipientUseCase,
) : ViewModel() {

    private val _sm = StateManager(ChooseRecipientAccountViewState(), this)

    val state: StateFlow<ChooseRecipientAccountViewState> = _sm.state

    fun initialize(recipient: Recipient?, transferType: String?, quote: Quote?) {

        // Accounts must match both the transfer method and the destination country. With no quote,
        // only accounts whose country is null match, and a null recipient yields two empty lists.
        val (filteredRecipientAccounts, nonFilteredRecipientAccounts) =
            recipient?.recipientAccounts
                .orEmpty()
                .partition {
                    it.transferMethod == transferType
                            //Filtrar por país de destino
                            && it.dstCountryIso3Code == quote?.destinationCountryISO3Code
                }

        // Currency falls back to an empty string when the quote or its receive currency is
        // missing.
        _sm.updateState {
                copy(
                    recipient = recipient,
                    transferType = transferType,
                    destinationCurrency = quote?.receiveAmount?.currency?.name ?: "",
                    matchingAccounts = filteredRecipientAccounts,
                    nonMatchingAccounts = nonFilteredRecipientAccounts
                )
        }
    }

    fun deleteRecipient(recipientId: String, onSuccess: () -> Unit) {
        _sm.updateState {
            copy(error = null, isLoading = true)
        }
        viewModelScope.launch {
            val result = deleteRecipientUC(recipientId)
            if (result.isSuccess) {
                // The callback runs before loading is cleared, so it still sees isLoading set to
                // true.
                onSuccess.invoke()
                _sm.updateState {
                    copy(
                        error = null,
                        isLoading = false
                    )
                }
            }
            // A failure whose message is null leaves error null, so only the cleared isLoading
            // shows that the attempt ended.
            result.exceptionOrNull()?.also { exception ->
                _sm.updateState {
                    copy(
                        error = exception.message,
                        isLoading = false
                    )
                }
            }
        }
    }
}
