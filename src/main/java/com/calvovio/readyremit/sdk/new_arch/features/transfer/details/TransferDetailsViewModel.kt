/*
 * Loads one transfer by id and exposes it, with sender, recipient and account data, as a single
 * state flow. initialize marks the state as loading, then a coroutine in viewModelScope calls the
 * fetch use case. On success it stores the transfer before running the callback. On failure it
 * stores a mapped error message. Two setters let the view or shared state overwrite parts of the
 * state without a fetch, and every write goes through one StateManager.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.toOutputField
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferDetailsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class TransferDetailsViewModel @Inject constructor(
    private val fetchTransferDetailsUC: FetchTransferDetailsUseCase,
    private val errorMapper: ReadyRemitErrorMapper
) : ViewModel() {
    /**
     * State starts from TransferDetailsViewState defaults and is changed only through this
     * manager's updateState calls below.
     */
    private val _sm = StateManager(TransferDetailsViewState(), this)
    val state: StateFlow<TransferDetailsViewState> = _sm.state

    // ------ Initializer ------
    fun initialize(transferId: String, onComplete: (GetTransfer) -> Unit) {
        // Loading is set before the coroutine is launched, so observers see it before any result
        // or error arrives.
        _sm.updateState { copy(isLoading = true) }
        fetchAllTransferDetails(transferId, onComplete)
    }

    // ------ Private Methods ------
    private fun fetchAllTransferDetails(transferId: String, onComplete: (GetTransfer) -> Unit) {
        viewModelScope.launch {
            try {
                val result = fetchTransferDetailsUC(transferId)
                // The use case returns a Result. A failure is rethrown wrapped, so the catch below
                // handles it together with anything else thrown in this block.
                result.onSuccess { transferDetails ->
                    _sm.updateState {
                        // pickupDetails gets one output field per entry of fields, in the same
                        // order. additionalFields is not touched here and keeps its earlier value.
                        copy(
                            isLoading = false,
                            transferDetails = transferDetails,
                            pickupDetails = transferDetails.fields.map { it.toOutputField() }
                        )
                    }
                    // Runs only after the state holds the details. Anything it throws falls into
                    // the catch below and sets error.
                    onComplete(transferDetails)
                }.getOrElse { error ->
                    throw RuntimeException("GetTransfer", error)
                }
            } catch (e: Exception) {
                _sm.updateState {
                    // For a wrapped Result failure, the cause is the use case's own error. An
                    // exception with no cause is replaced by a bare Exception, so its type and
                    // message never reach the mapper.
                    val error = if (e.cause != null) e.cause!! else Exception()
                    copy(
                        isLoading = false,
                        error = errorMapper.map(error).message
                    )
                }
            }
        }
    }

    // ------ Public Methods ------
    fun setStateFromView(
        transferDetails: GetTransfer?,
        pickupDetails: List<OutputField>? = listOf(),
        additionalFields: List<OutputField>? = listOf(),
        recipientAccount: RecipientAccount? = null,
        recipient: Recipient? = null,
        senderAccount: SenderAccount? = null
    ) {
        // Every listed field is overwritten, so an omitted argument replaces existing data with
        // its default (empty list or null). error is left as it was.
        _sm.updateState {
            copy(
                isLoading = false,
                transferDetails = transferDetails,
                recipient = recipient,
                recipientAccount = recipientAccount,
                pickupDetails = pickupDetails,
                additionalFields = additionalFields,
                senderAccount = senderAccount
            )
        }
    }

    /**
     * Unlike setStateFromView, this leaves isLoading, error, transferDetails and both field lists
     * untouched. An omitted argument still overwrites its field with null.
     */
    fun setRecipientFromSharedState(
        recipientAccount: RecipientAccount? = null,
        recipient: Recipient? = null,
        senderAccount: SenderAccount? = null
    ) {
        _sm.updateState {
            copy(
                recipient = recipient,
                recipientAccount = recipientAccount,
                senderAccount = senderAccount
            )
        }
    }
}
