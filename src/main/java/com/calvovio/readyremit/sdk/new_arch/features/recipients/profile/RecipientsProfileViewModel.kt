/*
 * Keeps the recipient profile screen state in a StateManager and publishes it as a StateFlow.
 * initialize stores the recipient and its accounts. Call it before setSelectedAccount, which
 * builds holder names from that stored recipient and derives card, country and bank display fields
 * from the chosen account. Deletions run in viewModelScope through the injected use cases, and
 * only account deletion writes loading, result and error back into state.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.new_arch.business.DeleteRecipientAccountUseCase
import com.calvovio.readyremit.sdk.new_arch.business.DeleteRecipientUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.calvovio.readyremit.sdk.utils.getStringValue
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class RecipientsProfileViewModel @Inject constructor(
    private val deleteRecipientUC: DeleteRecipientUseCase,
    private val deleteRecipientAccountUC: DeleteRecipientAccountUseCase,
): ViewModel(){
    private val _sm = StateManager(RecipientsProfileViewState(), this)
    val state: StateFlow<RecipientsProfileViewState> = _sm.state

    /**
     * Formats by transfer method: PUSH_TO_CARD returns the card number unchanged, and BANK_ACCOUNT
     * keeps the last five digits, so "12345678" becomes "Account 45678". A null account or any
     * other method yields an empty string.
     */
    private fun getCardNumber(account: RecipientAccount?):String?{
        return when(account?.transferMethod){
            "PUSH_TO_CARD" -> account.cardNumber
            "BANK_ACCOUNT" -> "Account ${account.accountNumber?.takeLast(5)}"
            else -> ""
        }
    }

    fun initialize(recipient: Recipient?) {
        // A null recipient leaves the previous state as it is.
        if (recipient != null) {
            _sm.updateState {
                copy(
                    accounts = recipient.recipientAccounts,
                    recipient = recipient
                )
            }
        }
    }

    fun setSelectedAccount(account: RecipientAccount) {
        val country = CountryCodes.getNameForIsoCode(account.dstCountryIso3Code)
        // Takes the first field with this id, and the value is null when no field matches.
        val bankName = account.fields.firstOrNull { it.id == "BANK_NAME" }?.getStringValue()
        val bankBranch = account.fields.firstOrNull { it.id == "BANK_BRANCH" }?.getStringValue()
        // Each branch clears the other method's fields, so switching between a card and a bank
        // account leaves no stale values. Any other transfer method changes nothing.
        when (account.transferMethod) {
            "PUSH_TO_CARD" -> {
                _sm.updateState {
                    copy(
                        selectedAccount = account,
                        cardHolderName = "${this.recipient?.firstName} ${this.recipient?.fullLastName}",
                        accountHolderName = null,
                        cardNumber = getCardNumber(account),
                        country = country,
                        bankName = null,
                        bankBranch = null,
                    )
                }
            }
            "BANK_ACCOUNT" -> {
                _sm.updateState {
                    copy(
                        selectedAccount = account,
                        cardHolderName = null,
                        accountHolderName = "${this.recipient?.firstName} ${this.recipient?.fullLastName}",
                        cardNumber = getCardNumber(account),
                        country = country,
                        bankName = bankName,
                        bankBranch = bankBranch,
                    )
                }
            }
        }
    }

    fun deleteRecipient(recipientId: String) {
        viewModelScope.launch {
            // The use case result is not inspected, so the state is not updated here.
            deleteRecipientUC(recipientId)
        }
    }

    fun deleteRecipientAccount(
        recipientId: String,
        recipientAccountId: String,
        method: String
    ) {
        // Loading is set before the coroutine starts, so the screen can show it at once.
        _sm.updateState { copy(isLoading = true) }
        viewModelScope.launch {
            deleteRecipientAccountUC(recipientId, recipientAccountId, method)
                .onSuccess {
                    // Update the local state by removing the deleted recipient account
                    val recipientAccounts = state.value.accounts?.toMutableList()
                    // This filters the currently shown list, so earlier deletions stay removed.
                    recipientAccounts?.removeIf { it.recipientAccountId == recipientAccountId }

                    // If no accounts were stored, the list becomes empty rather than null.
                    _sm.updateState { copy(isLoading = false, accounts = recipientAccounts?.toList() ?: emptyList()) }
                }.onFailure { ex ->
                    _sm.updateState { copy(isLoading = false, error = ex.message) }
                }
        }
    }
}
