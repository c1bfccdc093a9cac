/*
 * Holds a form for a recipient's missing input fields, checks it and sends the completed recipient
 * for update. initialize seeds the state with the recipient, quote and one Field per missing
 * InputField. onFieldChange edits values in that state. updateRecipient validates the fields,
 * merges them with the recipient's existing fields and calls the update use case, handing a
 * successful result to the caller's callback. All of this shares one state held by the
 * StateManager and exposed as a StateFlow. initialize must run first: without a stored recipient
 * and quote, updateRecipient only clears loading.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.business.usecase.UpdateRecipientUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.calvovio.readyremit.sdk.utils.FormValidator
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RecipientMissingFieldsViewModel @Inject constructor(
    private val updateRecipientUC: UpdateRecipientUseCase,
    private val rrErrorMapper: ReadyRemitErrorMapper,
) : ViewModel() {

    private val _sm = StateManager<RecipientMissingFieldsViewState>(viewState = RecipientMissingFieldsViewState(), viewModel = this)
    val state: StateFlow<RecipientMissingFieldsViewState> = _sm.state

    fun initialize(
        recipient: Recipient?,
        quote: Quote?,
        recipientMissingField: List<InputField>?,
        countries: List<Country>
    ) {
        // A null missing-field list becomes an empty field list, and the recipient and quote are
        // stored even when null.
        _sm.updateState { current ->
            val fields = recipientMissingField.orEmpty().map { field ->
                Field.configureField(field, countries)
                Field(field)
            }

            current.copy(
                fields = fields,
                recipient = recipient,
                quote = quote
            )
        }
    }

    fun updateLocalRecipient(updatedFields: List<OutputField>?): Recipient? {
        // With no new fields, the stored recipient is returned unchanged; otherwise its field list
        // is replaced wholesale, and the result is null whenever no recipient was stored.
        if (updatedFields == null) return state.value.recipient
        val recipientToReturn = state.value.recipient
        return recipientToReturn?.copy(fields = updatedFields)
    }

    internal fun onFieldChange(field: Field, value: String) {
        _sm.updateState { current ->
            val fields = state.value.fields
            val updatedFields = fields.map { currentField ->
                when {
                    // The matching Field is changed in place by updateValue and the same instance
                    // is kept in the new list.
                    currentField.config.fieldId == field.config.fieldId -> {
                        currentField.updateValue(value)
                        currentField
                    }

                    // a country change resets the phone field to the new country
                    currentField.config.fieldId == "PHONE_NUMBER" &&
                            field.config.fieldId == "ADDRESS_COUNTRY" -> {
                        val phoneField = currentField.config as InputField.Phone
                        // The field's value is the number alone, so it is kept, and the dial code
                        // tied to the previous country is dropped.
                        Field(
                            config = currentField.config,
                            initialValue = currentField.value,
                            initialPhoneNumberCountry = phoneField.countries.firstOrNull { it.iso3Code == value }
                        )
                    }

                    else -> currentField
                }
            }

            // Fields other than the changed one and the phone field keep their instances.
            current.copy(fields = updatedFields)
        }
    }

    fun updateRecipient(callback: (Recipient) -> Unit) {
        _sm.updateState { currentState ->
            currentState.copy(isLoading = true)
        }
        // The result is a pair: first says whether every field passed, second is the field list to
        // show when one did not.
        val isValid = FormValidator.validateFields(state.value.fields)

        if (!isValid.first) {
            viewModelScope.launch {
                // Loading stays visible for 500 ms before the checked fields, carrying their
                // results, replace the current ones.
                delay(500)
                _sm.updateState { currentState ->
                    currentState.copy(isLoading = false, fields = isValid.second)
                }
            }
            return
        }

        val recipient = state.value.recipient
        val quote = state.value.quote
        // Without a recipient or quote no request can be built, so loading is cleared and nothing
        // is sent.
        if (recipient == null || quote == null) {
            _sm.updateState { it.copy(isLoading = false) }
            return
        }

        val recipientId = recipient.recipientId
        val currencyCode = quote.destinationCurrencyISO3Code
        val countryCode = quote.destinationCountryISO3Code
        val payoutMethod = quote.transferMethod

        val updatedFields = state.value.fields.map { it.toOutputField() }
        val oldFields = recipient.fields

        // The edited fields come first and the recipient's earlier fields follow; entries with the
        // same id are both sent.
        val allFields = updatedFields + oldFields

        val createRecipientRequest = CreateRecipientRequest(
            dstCountryIso3Code = countryCode,
            dstCurrencyIso3Code = currencyCode,
            userType = "PERSON",
            transferMethod = payoutMethod,
            fields = allFields
        )
        viewModelScope.launch {
            // Any earlier error is cleared before the call so a new failure is the only one shown.
            _sm.updateState { it.copy(isLoading = true, error = null) }
            val result = updateRecipientUC(recipientId, createRecipientRequest)
            if (result.isSuccess) {
                // On success the updated recipient goes to the callback; isLoading is not reset
                // here.
                callback(result.getOrThrow())
            }
            // On failure the exception is mapped to a user-facing message and loading ends.
            result.exceptionOrNull()?.let { exception ->
                _sm.updateState { it.copy(isLoading = false, error = rrErrorMapper.map(exception).message) }
            }
        }
    }
}
