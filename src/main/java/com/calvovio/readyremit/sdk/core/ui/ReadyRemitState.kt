/*
 * Holds the SDK's session-wide state as ten private MutableStateFlows and merges them into one
 * read-only GlobalState stream that the UI observes. Callers change state only through the public
 * setters, fillInitialData and clearState. The transfer-flow setters share one pattern: they copy
 * the current TransferFlowState with a single field changed, or create a new one when none exists.
 * The recipient helpers rebuild the recipients list as a new list on each change. A recipient
 * account may be selected only after a recipient is selected.
 */
package com.calvovio.readyremit.sdk.core.ui

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferFlowState
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class ReadyRemitState @Inject constructor(): ViewModel() {

    /**
     * One immutable snapshot of all backing flows. The order of its constructor parameters must
     * match the index order used in the combine lambda below.
     */
    @Stable
    data class GlobalState(
        val loggedSender: SenderDetailsBo?,
        val availableCountries:  List<CountryUiModel>,
        val availableCorridors:  List<CorridorBo>,
        val recipients:  List<RecipientBo>,
        val hasAcceptedPolicies:  Boolean,
        val transferState: TransferFlowState?,
        val transferHistory:  List<TransferBo>,
        val cachedTransferId:  String?,
        val rsp: String?,
        val singleMethod: String?,

    )
    /**
     * Each flow is kept as a private mutable/read-only pair. Writes happen only inside this class,
     * and only the read-only views feed combine.
     */
    private val _loggedSender = MutableStateFlow<SenderDetailsBo?>(null)
    private val loggedSender: StateFlow<SenderDetailsBo?> = _loggedSender

    private val _availableCountries =  MutableStateFlow<List<CountryUiModel>>(emptyList())
    private val availableCountries:  StateFlow<List<CountryUiModel>> = _availableCountries

    private val _availableCorridors =  MutableStateFlow<List<CorridorBo>>(emptyList())
    private val availableCorridors:  StateFlow<List<CorridorBo>> = _availableCorridors

    private val _recipients =  MutableStateFlow<List<RecipientBo>>(emptyList())
    private val recipients:  StateFlow<List<RecipientBo>> = _recipients

    private val _hasAcceptedAllPolicies =  MutableStateFlow(false)
    /**
     * The getter returns the same underlying flow on every call, so it behaves like the plain
     * assignments used for the other flows.
     */
    private val hasAcceptedPolicies:  StateFlow<Boolean>
        get() = _hasAcceptedAllPolicies

    private val _transfersHistoryList =  MutableStateFlow<List<TransferBo>>(emptyList())
    private val transfersHistoryList:  StateFlow<List<TransferBo>> = _transfersHistoryList

    private val _rsp =  MutableStateFlow<String?>(null)
    private val rsp:  StateFlow<String?> = _rsp

    private val _singleMethod =  MutableStateFlow<String?>(null)
    private val singleMethod:  StateFlow<String?> = _singleMethod

    private val _cachedTransferId = MutableStateFlow<String?>(null)
    private val cachedTransferId: StateFlow<String?> = _cachedTransferId

    private val _transferState = MutableStateFlow<TransferFlowState?>(null)
    private val transferState: StateFlow<TransferFlowState?> = _transferState

    // Built once as a combined state flow in the view model scope.
    @Suppress("UNCHECKED_CAST")
    val globalState: StateFlow<GlobalState> =
        combine(
            loggedSender,
            availableCountries,
            availableCorridors,
            recipients,
            hasAcceptedPolicies,
            transferState,
            transfersHistoryList,
            cachedTransferId,
            rsp,
            singleMethod
        ) { array ->
            with(array) {
                // combine with more than five flows uses the array overload, so each value is cast
                // by position. Index 0 is loggedSender and index 9 is singleMethod, following the
                // argument order above. Reordering either list without the other breaks the casts
                // or swaps fields. stateIn with Eagerly starts collecting in viewModelScope
                // straight away, so a value is kept even with no subscribers. The seed snapshot
                // reads the backing flows' current values. Because Kotlin initialises properties
                // top to bottom, this property must stay below all the flow declarations.
                GlobalState(
                    this[0] as SenderDetailsBo?,
                    this[1] as List<CountryUiModel>,
                    this[2] as List<CorridorBo>,
                    this[3] as List<RecipientBo>,
                    this[4] as Boolean,
                    this[5] as TransferFlowState?,
                    this[6] as List<TransferBo>,
                    this[7] as String?,
                    this[8] as String?,
                    this[9] as String?
                )
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            GlobalState(
                loggedSender = loggedSender.value,
                availableCountries = availableCountries.value,
                availableCorridors = availableCorridors.value,
                recipients = recipients.value,
                hasAcceptedPolicies = hasAcceptedPolicies.value,
                transferState = transferState.value,
                transferHistory = transfersHistoryList.value,
                cachedTransferId = cachedTransferId.value,
                rsp = rsp.value,
                singleMethod = singleMethod.value,

            )
        )

    /**
     * Loads the data for a session start. Each update is a separate write, so observers may
     * briefly see a partial state, such as a sender with no countries yet. History, cached
     * transfer id and transfer state are left as they were.
     */
    fun fillInitialData(
        sender: SenderDetailsBo,
        corridors: List<CorridorBo>,
        countries: List<CountryUiModel>,
        recipients: List<RecipientBo>,
        acceptedAllPolicies: Boolean
    ) {
        _loggedSender.update { sender }
        _availableCountries.update { countries}
        _availableCorridors.update { corridors }
        _recipients.update { recipients }
        _hasAcceptedAllPolicies.update { acceptedAllPolicies }
    }

    /**
     * Resets the session data to the constructor defaults, then drops any in-progress transfer
     * through clearTransferFlowState.
     */
    fun clearState() {
        _loggedSender.update { null }
        _availableCountries.update { emptyList() }
        _availableCorridors.update { emptyList() }
        _recipients.update { emptyList() }
        _hasAcceptedAllPolicies.update { false }
        _transfersHistoryList.update { emptyList() }
        _cachedTransferId.update { null }
        clearTransferFlowState()
    }

    fun setIfHasAcceptedAllPolicies(acceptedPolicies: Boolean) {
        _hasAcceptedAllPolicies.update { acceptedPolicies }
    }

    fun setCachedTransferId(transferId: String?) {
        _cachedTransferId.update { transferId }
    }

    fun setTransferHistoryList(list: List<TransferBo>) {
        _transfersHistoryList.update { list }
    }

    fun setRSP(rsp: String?) {
        _rsp.update { rsp }
    }

    fun setSingleMethod(singleMethod: String?) {
        _singleMethod.update { singleMethod }
    }

    /**
     * A null state means no transfer is in progress. The next transfer setter starts a fresh
     * TransferFlowState that holds only the field it sets.
     */
    fun clearTransferFlowState() {
        _transferState.update { null }
    }

    /**
     * Copy-or-create pattern: an existing state keeps its other fields. When the state is null, a
     * new one is built with this field and the constructor's defaults for the rest.
     */
    fun setExistingTransfer(
        existingTransfer: TransferDetailsBo
    ) {
        _transferState.update {
            it?.copy(currentTransfer = existingTransfer) ?: TransferFlowState(currentTransfer = existingTransfer)
        }
    }

    fun setSelectedTransferQuote(
        quoteByMethod: QuoteByMethodBo
    ) {
        _transferState.update {
            it?.copy(selectedQuote = quoteByMethod) ?: TransferFlowState(selectedQuote = quoteByMethod)
        }
    }

    fun setSelectedTransferCorridor(
        corridor: CorridorBo
    ) {
        _transferState.update {
            it?.copy(selectedCorridor = corridor) ?: TransferFlowState(selectedCorridor = corridor)
        }
    }

    fun setMissingTransferFields(
        missingFields: List<FieldSet>?
    ) {
        _transferState.update {
            it?.copy(missingTransferFields = missingFields) ?: TransferFlowState(missingTransferFields = missingFields)
        }
    }

    fun setAdditionalTransferDetails(
        additionalFields: List<OutputField>?
    ) {
        _transferState.update {
            it?.copy(additionalTransferDetails = additionalFields) ?: TransferFlowState(additionalTransferDetails = additionalFields)
        }
    }

    fun setCashPickupDetails(
        cashPickupDetails: List<OutputField>?
    ) {
        _transferState.update {
            it?.copy(cashPickupDetails = cashPickupDetails) ?: TransferFlowState(cashPickupDetails = cashPickupDetails)
        }
    }

    fun setSelectedSenderAccount(
        account: SenderAccountBo?
    ) {
        _transferState.update {
            it?.copy(selectedSenderAccount = account) ?: TransferFlowState(selectedSenderAccount = account)
        }
    }

    fun setSelectedTransferRecipient(
        recipientBo: RecipientBo?
    ) {
        _transferState.update {
            it?.copy(selectedRecipientBo = recipientBo) ?: TransferFlowState(selectedRecipientBo = recipientBo)
        }
        // Selecting a non-null recipient also upserts it into the recipients list, so the list
        // holds the same copy as the selection.
        recipientBo?.let { updateRecipient(it) }
    }

    fun updateRecipient(recipientBo: RecipientBo) {
        // Upsert keyed by recipientId. With [A, B], a new B' that has B's id replaces index 1 and
        // keeps the order. An unknown id C is appended, giving [A, B, C]. The index is read before
        // update runs, from the value current at that moment.
        val recipientIndex = recipients.value.indexOfFirst { it.recipientId == recipientBo.recipientId }
        if (recipientIndex >= 0) {
            _recipients.update { it.toMutableList().apply { set(recipientIndex, recipientBo) } }
        } else {
            _recipients.update { it.toMutableList().apply { add(recipientBo) } }
        }
    }

    /**
     * Does nothing if no recipient has this id. remove() deletes the first element equal to the
     * found recipient.
     */
    fun removeRecipient(recipientId: String) {
        val recipient = recipients.value.firstOrNull { it.recipientId == recipientId }
        recipient?.let {
            _recipients.update { it.toMutableList().apply { remove(recipient)} }
        }
    }

    /**
     * Appends the account, then removes every entry with this recipientId and adds the updated
     * copy at the end. For example, adding an account to A in [A, B, C] gives [B, C, A']. Unlike
     * updateRecipient, this changes the order. Nothing happens when the id is unknown.
     */
    fun addRecipientAccount(
        recipientId: String, account: RecipientAccountBo
    ) {
        val recipient = recipients.value.firstOrNull { it.recipientId == recipientId }
        recipient?.let {
            val list = it.recipientAccounts.toMutableList()
            list.add(account)
            val updatedList = list.toList()
            val copy = it.copy(recipientAccounts = updatedList)
            _recipients.update { currentList ->
                currentList.toMutableList().apply {
                    removeIf { recipient -> recipient.recipientId == recipientId }
                    add(copy)
                }.toList()
            }
        }
    }

    /**
     * Returns the updated recipient, or null when recipientId is not found. If accountId matches
     * no account, the account list is unchanged, but the recipient is still moved to the end of
     * the list and returned.
     */
    fun removeRecipientAccount(
        recipientId: String, accountId: String
    ): RecipientBo? {
        val recipient = recipients.value.firstOrNull { it.recipientId == recipientId }
        recipient?.let {
            val list = it.recipientAccounts.toMutableList()
            list.removeIf { account -> account.recipientAccountId == accountId }
            val updatedList = list.toList()
            val copy = it.copy(recipientAccounts = updatedList)
            _recipients.update { currentList ->
                currentList.toMutableList().apply {
                    removeIf { recipient -> recipient.recipientId == recipientId }
                    add(copy)
                }.toList()
            }
            return copy
        }
        return null
    }

    fun setSelectedTransferRecipientAccount(
        recipientAccountBo: RecipientAccountBo?
    ) {
        // Precondition: a non-null account needs a selected recipient already in the transfer
        // state, otherwise a RuntimeException is thrown. Passing null is always accepted and
        // clears the selection.
        if (recipientAccountBo != null && transferState.value?.selectedRecipientBo == null) {
            throw RuntimeException(
                """
                    You must set a Selected Recipient BEFORE setting a Selected Account.
                    Please call setSelectedTransferRecipient first.
                    """.trimIndent()
            )
        }

        _transferState.update {
            it?.copy(selectedRecipientAccountBo = recipientAccountBo) ?: TransferFlowState(selectedRecipientAccountBo = recipientAccountBo)
        }
    }

    /**
     * Stores the field sets still needed for the recipient. A null value clears them through the
     * same copy-or-create path.
     */
    fun setRecipientFieldsToFill(
        fields: List<FieldSet>?
    ) {
        _transferState.update {
            it?.copy(recipientFieldsToFill = fields) ?: TransferFlowState(recipientFieldsToFill = fields)
        }
    }

    /**
     * Replaces the logged sender without touching the rest of the session state.
     */
    fun setSenderDetails(senderDetails: SenderDetailsBo) {
        _loggedSender.update { senderDetails }
    }

    /**
     * Replaces the whole list. Later upserts and removals work on this new list.
     */
    fun setAllSenderRecipients(recipients:  List<RecipientBo>) {
        _recipients.update { recipients }
    }
}
