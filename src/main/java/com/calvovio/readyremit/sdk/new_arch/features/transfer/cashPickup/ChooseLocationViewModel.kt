package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchDropdownOptionsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchTransferFieldsUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.calvovio.readyremit.sdk.utils.capitalize
import com.calvovio.readyremit.sdk.utils.getDisplayValue
import com.calvovio.readyremit.sdk.utils.getStringValue
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class ChooseLocationViewModel @Inject constructor(
    private val fetchTransferFieldsUC: FetchTransferFieldsUseCase,
    private val fetchDropdownOptionsUC: FetchDropdownOptionsUseCase
) : ViewModel() {

    private val _sm = StateManager(ChooseLocationViewState(), this)
    val state = _sm.state

    fun initialize(quote: Quote?, pickupDetails: List<OutputField>?) {
        _sm.updateState {
            copy(
                pickupDetails = pickupDetails,
                quote = quote,
                fields = listOf(),
                hiddenFields = listOf(),
                error = null,
                noPickupOptionsAtLocationName = ""
            )
        }

        // With a null quote the state is still reset, but no fields are fetched.
        quote?.let { fetchTransferFields(it) }
    }

    /**
     * Pre-populates the fields with the values of the existing pickup details, so that the user
     * can easily make their choice(s) without having to go through all different options again.
     */
    private fun initializeFieldsWithExistingData() {
        val fields = mutableListOf<Field>()

        if (state.value.fields.isNotEmpty() && state.value.pickupDetails?.isNotEmpty() == true) {
            // Hidden fields are merged in so that prefilled values also restore dependent
            // dropdowns; distinctBy keeps the visible copy when an id appears in both lists.
            val consolidatedFields = state.value.fields.plus(state.value.hiddenFields).distinctBy { it.config.fieldId }

            consolidatedFields
                .forEach { field ->
                    val inputField = field.config as InputField.Dropdown
                    val pickupDetailField = state.value.pickupDetails!!.find { it.id == inputField.fieldId }
                    // A field with no matching pickup detail starts with an empty value.
                    val value = pickupDetailField?.getStringValue() ?: ""

                    /**
                     * Sometimes, for a field, options may not be defined, but as we have the value we can add
                     * a single option built from the pickup detail's value and display value.
                     */
                    if (pickupDetailField != null && inputField.options.isEmpty()) {
                        inputField.options =
                            listOf(Option(pickupDetailField.getStringValue(), pickupDetailField.getDisplayValue()))
                    }

                    fields.add(Field(config = inputField, initialValue = value))
                }

            _sm.updateState { copy(fields = fields) }
            // Runs after the state update because fillOutOptionsURL reads the prefilled values
            // from state.
            fields.forEach { field ->
                val optionsURL = fillOutOptionsURL((field.config as InputField.Dropdown).optionsSource)
                // A blank options URL means the field has no remote options, so nothing is
                // fetched.
                if (optionsURL.isNotBlank()) {
                    fetchDropdownOptions(optionsURL, field.config)
                }
            }
        }

    }

    /*
      Called with the selected item; checks if any other configs depend on that config, and if
      it finds any, then it clears the options of those dependent dropdowns, and fetches their
      options using selected value of the field this action is performed on.
     */
    internal fun onSelectLocation(inputField: InputField, id: String) {
        _sm.updateState {
            val fields = fields.map {
                if (it.config.fieldId == inputField.fieldId) {
                    it.updateValue(id)
                }
                it
            }
            copy(fields = fields, noPickupOptionsAtLocationName = "")
        }

        // Returns when the transfer fields or the cash pickup field set are not loaded yet.
        val dependentFields = state.value.transferFields
            ?.cashPickupFieldSet?.getDependentFields(inputField) ?: return

        if (dependentFields.isEmpty()) return

        var hiddenFields by mutableStateOf(state.value.hiddenFields)
        _sm.updateState {
            val fields = fields.map {
                // Dependent dropdowns leave the visible list with their options cleared and wait
                // in hiddenFields until a fetch returns options for them.
                if (dependentFields.contains(it.config) && it.config is InputField.Dropdown) {
                    it.config.options = listOf()
                    hiddenFields = hiddenFields.plus(it)
                    null
                } else {
                    it
                }
            }.filterNotNull()

            copy(fields = fields, hiddenFields = hiddenFields.distinct())
        }

        // When the selected value is blank, we don't want to fetch options for dependent fields.
        if (id.isBlank()) return

        // Temporarily clear currently shown options of dependent fields, we will fetch latest options soon.
        dependentFields.forEach {
            (it as InputField.Dropdown).options = listOf()
        }

        // Fetch options for the first dependent field using the current selections.
        val dependentField = dependentFields.first() as InputField.Dropdown

        // Only the first dependent field is fetched here; the later ones stay hidden until their
        // own parent is chosen.
        val updatedOptionsURL = fillOutOptionsURL(dependentField.optionsSource)

        fetchDropdownOptions(optionsURL = updatedOptionsURL, inputField = dependentField)
    }

    /**
     * This function is used to generate URL for fetching options of dependent dropdown
     * fields by replacing current value of their parent fields.
     *
     * This is done by first replacing bracketed input field Ids with their current values.
     *
     *  @param optionsURL string to fetch options, often having stuff like this: ".../options?url={mobLocation}"
     *  NOTE: In example url, "mobLocation" is the id of one such parent config whose value needs to replace the bracketed
     *  version of said id.
     *
     * @return an updated URL with current user selections filled in the URL.
     */
    private fun fillOutOptionsURL(optionsURL: String): String {
        // For example, with field mobLocation set to "NYC", ".../options?url={mobLocation}"
        // becomes ".../options?url=NYC". Fields with an empty value leave their placeholder in
        // place.
        var updatedOptionsURL = optionsURL
        state.value.fields.forEach {
            if (it.value.isNotEmpty()) {
                updatedOptionsURL = updatedOptionsURL.replace("{${it.config.fieldId}}", it.value)
            }
        }
        return updatedOptionsURL
    }

    // Fetch initial set of fields.
    private fun fetchTransferFields(quote: Quote) {
        viewModelScope.launch {
            _sm.updateState { copy(isLoading = true, error = null) }

            fetchTransferFieldsUC(
                country = quote.destinationCountryISO3Code,
                currency = quote.destinationCurrencyISO3Code,
                method = "CASH_PICKUP"
            ).onSuccess { transferFields ->
                val allFields = transferFields.cashPickupFieldSet?.fields.orEmpty()
                // Dropdowns with predefined options are shown at once; those without options are
                // held back until their options are fetched.
                val fields = allFields
                    .filterIsInstance<InputField.Dropdown>()
                    .filter { it -> it.options.isNotEmpty() }

                val hiddenFields = allFields
                    .filterIsInstance<InputField.Dropdown>()
                    .filter { it -> it.options.isEmpty() }

                _sm.updateState {
                    copy(
                        isLoading = false,
                        fields = fields.map(::Field),
                        hiddenFields = hiddenFields.map(::Field),
                        transferFields = transferFields
                    )
                }
                // Must run after the update above, because it reads fields and hiddenFields from
                // state.
                initializeFieldsWithExistingData()
            }.onFailure { t -> _sm.updateState { copy(isLoading = false, error = t.message) } }
        }
    }

    // Fetch options for a dropdown-field
    private fun fetchDropdownOptions(optionsURL: String, inputField: InputField.Dropdown) {
        viewModelScope.launch {
            _sm.updateState { copy(isLoading = true, error = null) }

            fetchDropdownOptionsUC(optionsURL).onSuccess { options ->
                var thisField = state.value.fields

                // When no options come back the field is not shown, and noPickupOptionsAtLocationName is set to its
                // readable id instead.
                if (options.isNotEmpty()) {
                    inputField.options = options
                    // distinctBy below keeps the first entry for each fieldId, so a field already
                    // in the list keeps its place and only a field not yet shown is appended with
                    // its fetched options.
                    thisField = thisField.plus(Field(inputField))
                }

                _sm.updateState {
                    copy(
                        isLoading = false,
                        fields = thisField.distinctBy { it.config.fieldId },
                        noPickupOptionsAtLocationName = if (options.isEmpty()) formatReadable(inputField.fieldId) else ""
                    )
                }
            }.onFailure { t -> _sm.updateState { copy(isLoading = false, error = t.message) } }
        }
    }

    // Add a space between words to make the label more readable
    private fun formatReadable(id: String): String {
        // For example, "pickup_city" is joined to "pickup city" and then passed to capitalize.
        return id.split('_').joinToString(" ").capitalize()
    }
}
