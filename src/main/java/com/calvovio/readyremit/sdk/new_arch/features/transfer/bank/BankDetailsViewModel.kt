/*
 * Runs the form for creating or editing a recipient's bank account for a quote's destination
 * country, currency and transfer method. initialize stores that context and calls
 * getRecipientAccountFields, which loads the visible input fields, wraps them in Field objects and
 * prefetches options for dropdowns that have an options source. Edits go through onFieldChange,
 * and remote dropdown searches go through handleSearch's debounce into getDropdownOption.
 * upsertRecipientAccount validates the form, then creates or updates depending on whether an
 * account was given. Every result lands in one BankDetailsViewState held by the StateManager and
 * read through state, with the saved account published as upsertedAccount.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.business.usecase.CreateRecipientAccountUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchDropdownOptionsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.GetRecipientAccountFieldsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.UpdateRecipientAccountUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.calvovio.readyremit.sdk.utils.FormValidator
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The use cases do the remote work, and rrErrorMapper turns their failures into the message stored
 * in state.error.
 */
internal class BankDetailsViewModel @Inject constructor(
    private val getRecipientAccountFieldsUC: GetRecipientAccountFieldsUseCase,
    private val fetchDropdownOptionsUC: FetchDropdownOptionsUseCase,
    private val createRecipientAccountUC: CreateRecipientAccountUseCase,
    private val updateRecipientAccountUC: UpdateRecipientAccountUseCase,
    private val rrErrorMapper: ReadyRemitErrorMapper,
) : ViewModel() {
    /**
     * Every state change in this class goes through _sm.updateState with a copy block, and state
     * is the read side that the screen collects.
     */
    private val _sm = StateManager(BankDetailsViewState(), this)
    val state: StateFlow<BankDetailsViewState> = _sm.state

    /**
     * Holds the pending debounced search so a newer query can cancel it before its request is
     * sent.
     */
    private var searchJob: Job? = null
    /**
     * Milliseconds handleSearch waits after the last query change before fetching dropdown
     * options.
     */
    private val SEARCH_DEBOUNCE = 1500L
    /**
     * Last query handleSearch accepted; a call with the same text is ignored.
     */
    private var lastSearchString by mutableStateOf("")

    /**
     * Initialize the account details screen and load the account fields.
     */
    internal fun initialize(
        account: RecipientAccount?,
        recipient: Recipient?,
        countries: List<Country>,
        quote: Quote?,
    ) {
        // upsertedAccount is reset so a result from an earlier session is not reported again. A
        // null account means a new one, so the form opens editable; an existing account opens
        // read-only.
        _sm.updateState {
            copy(
                isLoading = false,
                account = account,
                recipient = recipient,
                upsertedAccount = null,
                quote = quote,
                countries = countries,
                isInEditionMode = account == null,
            )
        }
        // Reads the quote from the state written just above, so it must run after that update.
        getRecipientAccountFields()
    }

    internal fun onFieldChange(field: Field, value: String) {
        _sm.updateState {
            // The matching field is updated in place. Changing ADDRESS_COUNTRY also rebuilds
            // PHONE_NUMBER, so its country follows the address country.
            val newFields = state.value.fields.map { existingField ->
                if (existingField.config.fieldId == field.config.fieldId) {
                    // updateValue changes the existing Field object, and the same instance is
                    // returned into the new list.
                    existingField.updateValue(value)
                    existingField
                }
                else if (existingField.config.fieldId == "PHONE_NUMBER" && field.config.fieldId == "ADDRESS_COUNTRY") {
                    // The phone config must be an InputField.Phone or this cast throws. The typed
                    // number is kept. If no country has an iso3Code equal to the new value, the
                    // phone country becomes null.
                    Field(
                        (existingField.config as InputField.Phone),
                        initialValue = existingField.value.takeIf { it.isNotBlank() } ?: "",
                        initialPhoneNumberCountry = state.value.countries.firstOrNull { it.iso3Code == value }
                    )
                }
                else {
                    existingField
                }
            }
            copy(fields = newFields)
        }
    }

    /**
     * Get the list of fields required to fill the account details
     */
    internal fun getRecipientAccountFields() {
        // Without a quote there is no country, currency or method to ask for, so nothing loads and
        // no error is set.
        val quote = state.value.quote ?: return
        viewModelScope.launch {
            _sm.updateState { copy(isLoading = true, error = null) }

            val destinationCurrencyISO3Code = quote.destinationCurrencyISO3Code
            val destinationCountryISO3Code = quote.destinationCountryISO3Code
            val transferMethod = quote.transferMethod

            val result = getRecipientAccountFieldsUC(
                dstCountryIso3Code = destinationCountryISO3Code,
                dstCurrencyIso3Code = destinationCurrencyISO3Code,
                transferMethod = transferMethod
            )

            result.onSuccess { recipientAccountFields ->
                val inputFields = recipientAccountFields.visibleFields
                _sm.updateState {
                    val fields =
                        inputFields.map { inputField ->
                            if (inputField is InputField.Dropdown) {
                                // Dropdowns are configured with the known countries before
                                // wrapping, and only those with a non-empty optionsSource are
                                // marked async.
                                Field.configureField(inputField, state.value.countries)
                                // Dropdowns with an options source are searched remotely (see handleSearch).
                                inputField.isAsync = inputField.optionsSource.isNotEmpty()
                            }
                            Field(inputField)
                        }
                    // isLoading stays true while the dropdown prefetches below run and is cleared
                    // only after all of them.
                    copy(
                        isLoading = true,
                        fields = fields,
                    )
                }

                val dropdownFields = inputFields.filter { it is InputField.Dropdown && it.optionsSource.isNotEmpty() }
                for (dropdownField in dropdownFields) {
                    getDropdownOption(dropdownField as InputField.Dropdown, "")
                }
                _sm.updateState { copy(isLoading = false) }
            }
            // A failed field load leaves the current fields in place and shows the mapped error
            // message.
            result.onFailure { e ->
                _sm.updateState { copy(isLoading = false, error = rrErrorMapper.map(e).message) }
            }
        }
    }

    internal fun setEditionMode(editing : Boolean) {
        _sm.updateState { copy(isInEditionMode = editing) }
    }

    /**
     * Call the usecase fetch the dropdown options for the list
     */
    internal fun handleSearch(inputField: InputField.Dropdown, search: String) {
        // Typing "ban" and then "bank" within 1.5 s cancels the first job, so only "bank" is
        // requested. Repeating the same text does not retry.
        if (search != lastSearchString) {
            lastSearchString = search
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                // The field spinner shows at once, before the debounce delay starts.
                setFieldLoading(inputField)
                delay(SEARCH_DEBOUNCE)
                getDropdownOption(inputField, search)
            }
        }
    }

    /**
     * The given account is put first and duplicates are dropped by recipientAccountId, keeping the
     * first. For example, [A, B] plus a new A gives [new A, B]. A null account returns the
     * recipient unchanged, and a null recipient gives null.
     */
    fun updateLocalRecipient(account: RecipientAccount?): Recipient? {
        account ?: return state.value.recipient
        val currentState = state.value
        val updatedAccounts = listOf(account) + (currentState.recipient?.recipientAccounts ?: emptyList())
        return currentState.recipient?.copy(recipientAccounts = updatedAccounts.distinctBy { it.recipientAccountId })
    }

    /**
     * Check fields validation before sending request
     */
    internal fun upsertRecipientAccount() {
        _sm.updateState { copy(isLoading = true) }
        // Validation runs on the current fields. updatedFields carries the per-field results that
        // are shown when it fails.
        val (isValidated, updatedFields) = FormValidator.validateFields(state.value.fields)
        if (!isValidated) {
            // Invalid fields are shown after 500 ms, with loading cleared at the same time.
            viewModelScope.launch {
                delay(500)
                _sm.updateState {
                    copy(
                        isLoading = false,
                        fields = updatedFields
                    )
                }
            }
            return
        }

        // Without a quote the request cannot be built, so loading is cleared and nothing is sent.
        val quote = state.value.quote ?: run {
            _sm.updateState { copy(isLoading = false) }
            return
        }
        val destinationCurrencyISO3Code = quote.destinationCurrencyISO3Code
        val destinationCountryISO3Code = quote.destinationCountryISO3Code
        val transferMethod = quote.transferMethod
        // Each field becomes an OutputField, including fields the user left untouched.
        val outputFields = state.value.fields.map { it.toOutputField() }
        val createRecipientAccountRequest = CreateRecipientAccountRequest(
            destinationCountryISO3Code,
            destinationCurrencyISO3Code,
            transferMethod,
            outputFields,
        )
        val account = state.value.account
        val recipient = state.value.recipient
        // An existing account is updated by its id, and otherwise a new one is created. A null
        // recipient sends an empty recipientId.
        if (account != null) {
            val recipientId = recipient?.recipientId.orEmpty()
            val recipientAccountId = account.recipientAccountId
            updateRecipientAccount(recipientId, recipientAccountId, createRecipientAccountRequest)
        } else {
            val recipientId = recipient?.recipientId.orEmpty()
            createRecipientAccount(recipientId, createRecipientAccountRequest)
        }

    }

    /**
     * Call the usecase to create account to the recipient
     */
    private fun createRecipientAccount(
        recipientId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest,
    ) {
        viewModelScope.launch {
            _sm.updateState { copy(isLoading = true, error = null) }

            val result = createRecipientAccountUC(recipientId = recipientId, createRecipientAccountRequest = createRecipientAccountRequest)

            // On success only upsertedAccount is set, and isLoading is left as it is.
            result.onSuccess { recipientAccount ->
                _sm.updateState {
                    copy(upsertedAccount = recipientAccount)
                }
            }
            result.onFailure { e ->
                _sm.updateState { copy(isLoading = false, error = rrErrorMapper.map(e).message) }
            }
        }
    }

    /**
     * Call the usecase to update the account of the recipient
     */
    private fun updateRecipientAccount(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest,
    ) {
        viewModelScope.launch {
            _sm.updateState { copy(isLoading = true, error = null) }

            val result = updateRecipientAccountUC(
                recipientId = recipientId,
                recipientAccountId = recipientAccountId,
                createRecipientAccountRequest = createRecipientAccountRequest
            )

            // As with create, success records upsertedAccount and does not change isLoading.
            result.onSuccess { recipientAccount ->
                _sm.updateState {
                    copy(upsertedAccount = recipientAccount)
                }
            }
            result.onFailure { e ->
                _sm.updateState { copy(isLoading = false, error = rrErrorMapper.map(e).message) }
            }
        }
    }

    /**
     * --- PRIVATE BACKGROUND METHODS ---
     */
    /**
     * Call the usecase fetch the dropdown options for the list
     */
    private suspend fun getDropdownOption(inputField: InputField.Dropdown, search: String?) {
        _sm.updateState { copy(isLoading = true, error = null) }

        // The search is form-encoded with + turned into %20. For example, "First Bank" appends
        // "&bankname=First%20Bank", while a null or empty search requests the bare optionsSource.
        val url = inputField.optionsSource + (search?.takeIf { it.isNotEmpty() }?.let { "&bankname=${URLEncoder.encode(it, "UTF-8").replace("+", "%20")}" } ?: "")
        val result = fetchDropdownOptionsUC(url)

        result.onSuccess { fields ->
            _sm.updateState {
                copy(
                    isLoading = false,
                    fields = state.value.fields.map {
                        // The options are written onto the shared config, and the Field is rebuilt
                        // with the search text as its value, or empty for the prefetch.
                        if (it.config.fieldId == inputField.fieldId && it.config is InputField.Dropdown) {
                            it.config.options = fields
                            Field(it.config, search.orEmpty())
                        } else {
                            it
                        }
                    },
                )
            }
        }

        // Unlike the other failures, this uses the raw exception message rather than the error
        // mapper, and it turns off the field's spinner.
        result.onFailure { e ->
            setFieldLoading(inputField, false)
            _sm.updateState { copy(isLoading = false, error = e.message) }
        }
    }

    /**
     * Rebuilds only the matching dropdown field, keeping its value and setting its loading flag.
     */
    private fun setFieldLoading(inputField: InputField, isLoading: Boolean = true) {
        _sm.updateState {
            copy(
                fields = state.value.fields.map {
                    if (it.config.fieldId == inputField.fieldId && it.config is InputField.Dropdown) {
                        Field(it.config, it.value, isLoading = isLoading)
                    } else {
                        it
                    }
                },
            )
        }
    }
}
