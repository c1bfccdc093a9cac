/*
 * Keeps the receipt screen's state in a StateManager that is exposed as a StateFlow. The state is
 * filled either straight from a TransferDetailsBo the caller already has, or by fetching one by id
 * in viewModelScope and then taking that same direct path. Logging and error mapping are forwarded
 * to RRViewModelDelegate through the IRRViewModel overrides. On the fetch path, isLoading is set
 * first and cleared whether the fetch succeeds or fails.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferDetailsUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

internal class ReceiptViewModel @Inject constructor(
    private val fetchTransferDetailsUC: FetchTransferDetailsUseCase,
    logUC: LogEventUseCase,
    errorMapper: ReadyRemitErrorMapper,
    iAnalyticsProvider: IAnalyticsProvider
) : ViewModel(), IRRViewModel {
    private val delegate = RRViewModelDelegate(logUC, errorMapper, iAnalyticsProvider)
    private val _state = StateManager(ReceiptViewState(), this)
    val state: StateFlow<ReceiptViewState> = _state.state

    /**
     * isLoading is raised before the coroutine starts, so observers see true until the success or
     * failure branch resets it.
     */
    fun initialize(transferId: String, senderAccount: SenderAccountBo?) {
        _state.updateState { it.copy(isLoading = true) }
        fetchTransferDetails(transferId, senderAccount)
    }

    /**
     * This synchronous path always ends with isLoading false and replaces every receipt field at
     * once. It also serves as the success step of fetchTransferDetails.
     */
    fun initialize(
        transfer: TransferDetailsBo,
        senderAccount: SenderAccountBo?,
        senderDetails: SenderDetailsBo?
    ) {
        val quote = transfer.quote
        val recipientBo = transfer.recipientDetails
        val fields = transfer.fields
        // Example: a CASH_PICKUP transfer whose fields have ids PAYER and ACCOUNT ends with
        // location holding both and additionalFields holding only ACCOUNT.
        _state.updateState {
            // location always keeps every field. additionalFields drops the four payer ids only for
            // CASH_PICKUP.
            it.copy(
                isLoading = false,
                quote = quote,
                recipient = recipientBo,
                location = fields,
                // Payer location fields are left off the receipt for cash pickup transfers
                additionalFields = if (quote.transferMethod != TransferMethod.CASH_PICKUP) transfer.fields else transfer.fields.filter { it.id !in listOf("PAYER_CITY", "PAYER", "PAYER_LOCATION", "PAYER_STATE_PROVINCE") },
                senderAccount = senderAccount,
                transfer = transfer,
                sender = senderDetails
            )
        }
    }

    private fun fetchTransferDetails(id: String, senderAccount: SenderAccountBo?) {
        viewModelScope.launch {
            // apply lets both handlers be chained on the returned result, and only the one
            // matching the outcome runs.
            fetchTransferDetailsUC(id).apply {
                onSuccess { transferDetails ->
                    logSuccess(Event.TRANSFER)
                    // No sender comes with a fetch, so the sender already in state is carried
                    // over, which may be null.
                    initialize(transferDetails, senderAccount, state.value.sender)
                }
                onFailure { t ->
                    logFailure(Event.TRANSFER, t)
                    // Only isLoading and error change here; any earlier quote, recipient and
                    // transfer stay as they were.
                    _state.updateState { it.copy(isLoading = false, error = mapError(t)) }
                }
            }
        }
    }

    /**
     * The one-argument call in fetchTransferDetails depends on a default for eventDescription
     * declared by IRRViewModel.
     */
    override suspend fun logSuccess(event: Event, eventDescription: String) =
        delegate.logSuccess(event, eventDescription)

    /**
     * The two-argument call on failure likewise depends on a default for mappedError in
     * IRRViewModel.
     */
    override suspend fun logFailure(event: Event, error: Throwable?, mappedError: RrError?) =
        delegate.logFailure(event, error, mappedError)

    override fun mapError(throwable: Throwable): RrError = delegate.mapError(throwable)
}
