/*
 * Holds the state shared across the remittance screens: the chosen country, corridor, quote,
 * recipient and account, the field definitions fetched for them, navigation flags and transfer
 * history. Most values sit in MutableLiveData that callers read and write directly, while a few
 * are StateFlows that only their setter methods write and that are exposed read-only. resetData
 * restores the per-transfer selections and leaves countries, sender data, policy acceptance,
 * possible corridors, transfers and the cached transfer id as they are.
 */
package com.calvovio.readyremit.sdk.internal

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.calvovio.readyremit.sdk.internal.api.HttpErrorHandler
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails
import com.calvovio.readyremit.sdk.ui.base.BaseNetworkViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
internal class ReadyRemitViewModel @Inject constructor(
    application: Application,
    errorHandler: HttpErrorHandler,
) : BaseNetworkViewModel(application, errorHandler) {

    /*********************************************************************************************
        Country & corridor
     ********************************************************************************************/
    private val _countries = MutableLiveData<List<Country>>(emptyList())

    /**
     * Reads through to the LiveData, so a null value comes back as an empty list.
     */
    var countries: List<Country>
        get() = _countries.value.orEmpty()
        set(value) {
            // LiveData.setValue must run on the main thread, so this setter and every direct
            // .value write in this class are for main-thread callers.
            _countries.value = value
        }
    //selectedCorridor
    val corridor = MutableLiveData<Corridor?>(null)

    //selectedQuote
    val quote = MutableLiveData<Quote?>(null)
    //selectedRecipient

    val recipient = MutableLiveData<Recipient?>(null)

    val allRecipients = MutableLiveData<List<Recipient>>(emptyList())

    //selectedRecipientAccount
    val recipientAccount = MutableLiveData<RecipientAccount?>(null)


    val isNewRecipient = MutableLiveData<Boolean?>(false)

    val isSenderAccount = MutableLiveData<Boolean?>(false)

    val senderDetails = MutableLiveData<SenderDetails?>(null)

    val senderIdCountry = MutableLiveData<String?>(null)

    //pickupDetails
    val pickupDetails = MutableLiveData<List<OutputField>?>(null)

    //selectedTransferFundingTypeFilter
    val transferType = MutableLiveData<String?>(null)

    //fetchTransferFields
    val transferFields = MutableLiveData<TransferFields?>(null)

    val recipientFields = MutableLiveData<RecipientAccountFields?>(null)

    val recipientMissingField = MutableLiveData<List<InputField>?>(null)

    //accountFields
    val accountFields = MutableLiveData<RecipientAccountFields?>(null)

    //selectedTransferId
    val transferId = MutableLiveData<String?>(null)

    //selectedTransfer
    val transfer = MutableLiveData<GetTransfer?>(null)

    //isFromRecipientDetails
    val isFromRecipientDetails = MutableLiveData<Boolean>(false)

    //isFromCreateRecipientAccount
    val isFromCreateRecipientAccount = MutableLiveData<Boolean>(false)

    val selectedRecipientId = MutableLiveData<String?>(null)

    /**
     * Starts at SEND_AMOUNT, and resetData writes the same string back, so change both together.
     */
    var quoteBy = MutableLiveData<String>("SEND_AMOUNT")

    val recipientAccountFields = MutableLiveData<Map<String, OutputField>?>(null)

    val isFromNextScreen = MutableLiveData(false)

    var senderAccount = MutableLiveData<SenderAccount?>(null)

    val additionalFields = MutableLiveData<List<OutputField>>(emptyList())


    /**
     * Backed by a StateFlow but exposed only through the plain property below, so callers read the
     * current value without collecting.
     */
    private val _accountTypeEditing = MutableStateFlow(AccountTypeEditing.NONE)

    var accountTypeEditing: AccountTypeEditing
        get() = _accountTypeEditing.value
        set(value) {
            _accountTypeEditing.value = value
        }

    private val _possibleCorridors  = MutableStateFlow<List<Corridor>>(emptyList())

    /**
     * Returns the private MutableStateFlow typed as a read-only StateFlow, so outside code can
     * collect it but only setPossibleCorridors writes it.
     */
    val possibleCorridors : StateFlow<List<Corridor>>
        get() = _possibleCorridors

    private val _hasAcceptedAllPolicies = MutableStateFlow(false)

    /**
     * Read-only view of the acceptance flag, written only through setIfHasAcceptedAllPolicies.
     */
    val hasAcceptedPolicies : StateFlow<Boolean>
        get() = _hasAcceptedAllPolicies


    private val _transfers  = MutableLiveData<List<TransferHistory.Transfer>>(emptyList())


    /**
     * Snapshot of the current list, empty when the LiveData holds null; only setTransferList
     * replaces it.
     */
    val transfers: List<TransferHistory.Transfer>
        get() = _transfers.value.orEmpty()

    /**
     * An empty string means no cached id; calling setCachedTransferId with no argument puts it
     * back to empty.
     */
    val cachedTransferId = MutableLiveData<String>("")

    /**
     * Callers may pass a list to seed allRecipients, which is otherwise emptied. Every other field
     * written here goes back to its declared initial value.
     */
    fun resetData(initAllRecipients : List<Recipient> = emptyList()) {
        corridor.value = null
        quote.value = null
        recipient.value = null
        recipientAccount.value = null
        allRecipients.value = initAllRecipients
        senderIdCountry.value = null
        pickupDetails.value = null
        transferType.value = null
        transferFields.value = null
        recipientFields.value = null
        recipientMissingField.value = null
        accountFields.value = null
        transferId.value = null
        transfer.value = null
        isFromRecipientDetails.value = false
        isFromCreateRecipientAccount.value = false
        selectedRecipientId.value = null
        quoteBy.value = "SEND_AMOUNT"
        recipientAccountFields.value = null
        isNewRecipient.value = false
        isFromNextScreen.value = false
        senderAccount.value = null
        additionalFields.value = emptyList()



        _accountTypeEditing.value = AccountTypeEditing.NONE
    }

    fun setIfHasAcceptedAllPolicies(acceptedPolicies: Boolean) {
        // The lambda ignores the old value, so this acts as a plain assignment. A StateFlow does
        // not re-emit a value equal to its current one, so setting true twice gives collectors
        // only one emission.
        _hasAcceptedAllPolicies.update {
            acceptedPolicies
        }
    }

    /** ##### Possible Corridors ##### **/
    fun setPossibleCorridors(possibleCorridor: List<Corridor>) {
        // StateFlow compares values with equals, so passing a list equal to the current one, such
        // as another empty list, emits nothing.
        _possibleCorridors.update {
            possibleCorridor
        }
    }

    /** ##### Transfer list ##### **/
    fun setTransferList(transfers: List<TransferHistory.Transfer>) {
        // Uses setValue, so unlike the StateFlow setters this must run on the main thread, and it
        // notifies observers even when the list is unchanged.
        _transfers.value = transfers
    }

    fun setCachedTransferId(transferid : String = "") {
        cachedTransferId.value = transferid
    }


}
