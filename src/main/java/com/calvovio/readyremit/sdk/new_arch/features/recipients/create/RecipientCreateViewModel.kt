/*
 * Drives a form for creating or editing a recipient. `initialize` builds `Field` objects from the
 * visible account fields and seeds their values from an existing recipient or, for a new one, from
 * the quote's destination. `onFieldChange` rewrites values in the shared state. `upsertRecipient`
 * validates the form and sends a create or update request through the matching use case, storing
 * either the returned recipient or a mapped error message. The other calls read fields, quote and
 * recipient from state, so `initialize` must run first.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.business.usecase.CreateRecipientUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.UpdateRecipientUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.calvovio.readyremit.sdk.utils.FormValidator
import com.calvovio.readyremit.sdk.utils.getStringValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Manages the form used to create or edit a recipient.
 */
internal class RecipientCreateViewModel @Inject constructor(
    private val createRecipientUC: CreateRecipientUseCase,
    private val updateRecipientUC: UpdateRecipientUseCase,
    internal val rrErrorMapper: ReadyRemitErrorMapper,
) : ViewModel() {

    /**
     * The whole screen state lives in this one `StateManager`, and every method changes it through
     * `updateState`; `state` is the read-only flow handed to observers.
     */
    private val _sm = StateManager(RecipientCreateViewState(), this)
    val state: StateFlow<RecipientCreateViewState> = _sm.state

    /**
     * Initializes the view model
     */
    internal fun initialize(
        recipientFieldSets: RecipientAccountFields?,
        countries: List<Country>,
        quote: Quote?,
        recipient: Recipient?
    ) {
        // A null field set yields an empty form, and `initialize` still ends loading and stores
        // the quote and recipient.
        val fields = (recipientFieldSets?.visibleFields ?: emptyList()).map { field ->
            Field.configureField(field, countries)
            // When editing, the recipient's saved field with the same id supplies the starting
            // value and phone country; if none matches, the value becomes "" and the country comes
            // from `getInitialPhoneNumberCountry` with a null match.
            val matchingField = recipient?.fields?.firstOrNull { recipientField ->
                recipientField.id == field.fieldId
            }
            Field(
                config = field,
                // A new recipient defaults its country to the quote's destination country
                initialValue = if (recipient == null && field.fieldId == "ADDRESS_COUNTRY") {
                    // Without a quote, a new recipient's country starts blank.
                    quote?.destinationCountryISO3Code ?: ""
                } else {
                    matchingField?.getStringValue() ?: ""
                },
                initialPhoneNumberCountry = if (recipient == null && field.fieldId == "PHONE_NUMBER") {
                    // For a new recipient the phone country follows the quote's destination
                    // country, which is null when there is no quote.
                    quote?.destinationCountry
                } else {
                    Field.getInitialPhoneNumberCountry(field, matchingField, countries)
                },
            )
        }
        // `upsertedRecipient` is cleared so a result from an earlier save does not remain in the
        // new form's state.
        _sm.updateState {
            copy(
                isLoading = false,
                fields = sortFields(fields),
                recipient = recipient,
                upsertedRecipient = null,
                quote = quote
            )
        }
    }

    /**
     * Handles field changes
     */
    internal fun onFieldChange(field: Field, value: String) {
        _sm.updateState {
            // Fields are matched by `fieldId`, so only the field with the changed id gets the new
            // value.
            val updatedFields = state.value.fields.map { stateField ->
                when {
                    stateField.config.fieldId == field.config.fieldId -> {
                        // `updateValue` is applied to the existing instance, and that same
                        // instance is kept in the new list.
                        stateField.updateValue(value)
                        stateField
                    }

                    // Changing the address country also switches the phone number's country
                    stateField.config.fieldId == "PHONE_NUMBER" && field.config.fieldId == "ADDRESS_COUNTRY" -> {
                        // The `PHONE_NUMBER` config must be an `InputField.Phone`; any other type
                        // throws a `ClassCastException` here.
                        val phoneNumberField = stateField.config as InputField.Phone
                        // The phone field is rebuilt with its typed value kept and its country
                        // looked up by ISO3 code. For example, choosing "MEX" selects the phone
                        // country whose `iso3Code` is "MEX", or null if the list has none.
                        Field(
                            config = stateField.config,
                            initialValue = stateField.value,
                            initialPhoneNumberCountry = phoneNumberField.countries.firstOrNull { it.iso3Code == value }
                        )
                    }

                    else -> stateField
                }
            }
            copy(
                fields = updatedFields
            )
        }
    }

    /**
     * Creates a new recipient
     */
    private fun createRecipient(createRecipientRequest: CreateRecipientRequest) {
        viewModelScope.launch {
            // Any earlier error is cleared and loading shown before the request runs.
            _sm.updateState { copy(error = null, isLoading = true) }

            createRecipientUC(createRecipientRequest).onSuccess { recipient ->
                _sm.updateState {
                    // On success `isLoading` stays true; only the failure branch clears it.
                    copy(upsertedRecipient = recipient, recipientDataAction = RecipientDataAction.CREATE)
                }
            }.onFailure { exception ->
                _sm.updateState {
                    // The failure is turned into a message through `rrErrorMapper` so the form can
                    // display it.
                    copy(
                        error = rrErrorMapper.map(exception).message,
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Updates a recipient
     */
    private fun updateRecipient(
        recipientId: String,
        createRecipientRequest: CreateRecipientRequest
    ) {
        viewModelScope.launch {
            _sm.updateState { copy(error = null, isLoading = true) }

            updateRecipientUC(recipientId, createRecipientRequest).onSuccess { recipient ->
                _sm.updateState {
                    // Same outcome handling as creation, but the action is tagged as `UPDATE`.
                    copy(upsertedRecipient = recipient, recipientDataAction = RecipientDataAction.UPDATE)
                }
            }.onFailure { exception ->
                _sm.updateState {
                    copy(
                        error = rrErrorMapper.map(exception).message,
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Performs the proper action for recipients (create or update)
     */
    internal fun upsertRecipient() {
        // Loading is set before validation, so even invalid input shows progress briefly.
        _sm.updateState { copy(isLoading = true) }
        // The validator returns a validity flag and a field list; that list replaces the state
        // fields only when the form is invalid.
        val (isValid, recipientFields) = FormValidator.validateFields(state.value.fields)
        if (!isValid) {
            viewModelScope.launch {
                // The loading state is held for 500 ms before the validation results appear.
                delay(500)
                _sm.updateState { copy(isLoading = false, fields = recipientFields) }
            }
            return
        }
        // Nothing is sent without a quote: in that case loading is simply cleared.
        state.value.quote?.let { quote ->
            val createRecipientRequest = CreateRecipientRequest(
                dstCountryIso3Code = quote.destinationCountryISO3Code,
                dstCurrencyIso3Code = quote.destinationCurrencyISO3Code,
                userType = "PERSON",
                transferMethod = quote.transferMethod,
                fields = state.value.fields.map { it.toOutputField() }
            )
            val existingRecipient = state.value.recipient
            // Whether a recipient was passed to `initialize` decides between update and create.
            if (existingRecipient != null) {
                updateRecipient(
                    recipientId = existingRecipient.recipientId,
                    createRecipientRequest = createRecipientRequest
                )
            } else {
                createRecipient(createRecipientRequest)
            }
        } ?: _sm.updateState { copy(isLoading = false) }
    }

    /**
     * Reorders a list of fields to ensure that the Country field
     * appears before the Phone field, preserving the order of all other fields.
     */
    private fun sortFields(fields: List<Field>): List<Field> {
        // 1. Find the fields that we want to reorder
        val countryField = fields.find { it.config.fieldId == "ADDRESS_COUNTRY" }
        // Both fields must be present for any reordering to happen.
        val phoneNumberField = fields.find { it.config.fieldId == "PHONE_NUMBER" }

        // 2. If either field doesn't exist, return the original list immediately
        if (countryField == null || phoneNumberField == null) return fields

        val mutableFields = fields.toMutableList()

        // 3. If Country comes after Phone, move it right before Phone
        if (fields.indexOf(countryField) > fields.indexOf(phoneNumberField)) {
            mutableFields.remove(countryField)
            // The phone index is read from the original list, and is still correct because the
            // removed country field sat after it. For example, [A, PHONE, B, COUNTRY] has phone at
            // index 1, so country is inserted at 1, giving [A, COUNTRY, PHONE, B].
            mutableFields.add(fields.indexOf(phoneNumberField), countryField)
        }

        // When country already precedes phone, this returns a copy with the same order as the
        // input.
        return mutableFields.toList()
    }
}
