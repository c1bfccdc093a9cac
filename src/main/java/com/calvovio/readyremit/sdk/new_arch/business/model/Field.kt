/*
 * Wraps one form input config together with Compose state for what the user has entered, then
 * draws the matching widget and turns that state back into an output record. All state is seeded
 * once from `initialValue` when the object is built. `Component` then writes each user edit into
 * that state and forwards it through `onChange`, while `updateValue` lets outside code push a
 * value in. `toOutputField` reads the same state to build the result. The companion functions
 * prepare the config beforehand, setting country lists and the async flag that `Component` later
 * reads.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.new_arch.compose.components.CountryDropdownField
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import com.calvovio.readyremit.sdk.new_arch.ui.form.RRDropdown
import com.calvovio.readyremit.sdk.new_arch.ui.form.RRInput
import com.calvovio.readyremit.sdk.new_arch.ui.form.RRPhone
import com.calvovio.readyremit.sdk.new_arch.ui.form.SearchableDropdown
import com.calvovio.readyremit.sdk.utils.getPhoneCountryCode

/**
 * Being a data class, `equals`, `hashCode` and `copy` only use the four constructor properties.
 * Entered values live in body state, so two fields with different input can compare equal, and a
 * copy restarts from `initialValue`.
 */
data class Field(
    val config: InputField,
    val initialValue: String = "",
    val initialPhoneNumberCountry: Country? = null,
    val isLoading: Boolean = false,
) {
    /**
     * Holds display text: the matched option's name for dropdowns, the local number for phones,
     * otherwise the raw text. It is filled during construction, after the constructor properties
     * it reads are set.
     */
    private var _value = mutableStateOf(convertInitialValue())

    /**
     * Option id for dropdowns, seeded with `initialValue` unchanged even when no option has that
     * id.
     */
    private var _id = mutableStateOf(initialValue)

    /**
     * Stays null unless this is a phone field with a known country and a nonblank initial value.
     */
    private var _phoneValue = mutableStateOf(getInitialPhoneValue())

    /**
     * Keeps cursor and selection for the text widget; it is seeded with the whole `initialValue`,
     * not the split phone number.
     */
    private var _inputValue = mutableStateOf(TextFieldValue(initialValue))

    private var _hasError = mutableStateOf(false)

    val value: String
        get() = if (config is InputField.Dropdown) _id.value else _value.value

    val hasError: Boolean
        get() = _hasError.value

    /**
     * For dropdowns `v` must be an option id; an unknown id clears both the id and the name.
     */
    internal fun updateValue(v: String) {
        if (config is InputField.Dropdown) {
            val option = config.options.find { it.id == v }
            if (option == null) {
                _id.value = ""
                _value.value = ""
                return
            }
            _id.value = option.id
            _value.value = option.name
            return
        }
        _value.value = v
        // Rebuilding only on a text change keeps the cursor where the user left it when an edit is
        // echoed back; new text puts the cursor at the end.
        if (_inputValue.value.text != v) {
            _inputValue.value = TextFieldValue(v, TextRange(v.length))
        }
    }

    private fun convertInitialValue(): String {
        return if (config is InputField.Dropdown) {
            // Falls back to the raw `initialValue` when no option id matches, so the id itself is
            // shown.
            config.options.find { it.id == initialValue }?.name ?: initialValue
        } else if (config is InputField.Phone) {
            convertPhoneNumberInitialValue()
        } else {
            initialValue
        }
    }

    private fun convertPhoneNumberInitialValue(): String {
        // Keeps the text after the last space: "+52 5512345678" gives "5512345678", and text with
        // no space is returned whole.
        return initialValue.split(" ").last()
    }

    private fun getInitialPhoneValue(): OutputField.Phone.PhoneValue? {
        return if (config is InputField.Phone && initialPhoneNumberCountry != null && initialValue.isNotBlank()) {
            // The dialing code is found via ISO3 to ISO2 to phone code; a missing mapping at
            // either step gives 0.
            OutputField.Phone.PhoneValue(
                convertPhoneNumberInitialValue(),
                initialPhoneNumberCountry.iso3Code,
                CountryCodes.iso2ToPhone[CountryCodes.iso3ToIso2[initialPhoneNumberCountry.iso3Code]]?.toInt()
                    ?: 0
            )
        } else {
            null
        }
    }

    // Not skippable: the form's validation marks errors on the config, which no state tracks, and the
    // field must be drawn again to show them.
    @Composable
    @NonSkippableComposable
    fun Component(
        bottomSheetHandler: IBottomSheetHandler? = null,
        onSearch: ((String) -> Unit)? = null,
        onChange: ((String) -> Unit)? = null,
    ): Unit =
        with(config) {
            // Uses `name`, or `hintText` when `name` is blank, and appends " (optional)" unless
            // the field is required or its id contains "PAYER". For example, name "", hint "City",
            // not required gives "City (optional)".
            val labelText =
                "${name.ifBlank { hintText }}${if (isRequired || fieldId.contains("PAYER")) "" else " (optional)"}"

            if (config is InputField.Dropdown) {
                if (fieldId == "ADDRESS_COUNTRY" && bottomSheetHandler != null) {
                    // Relies on `countries` having been set by `configureField`.
                    val countryOptions = config.countries.map { it.convertToOptionWithIcon() }
                    CountryDropdownField(
                        countries = countryOptions,
                        bottomSheetHandler = bottomSheetHandler,
                        initialValue = countryOptions.find { it.id == initialValue },
                        modifier = Modifier.fillMaxWidth(),
                        label = labelText,
                        hintText = placeholderText,
                        onItemSelected = {
                            _value.value = it.name
                            _id.value = it.id
                            if (onChange != null) onChange(it.id)
                        }
                    )

                } else {
                    // Async dropdowns are drawn only when a bottom sheet handler is given;
                    // otherwise nothing appears for this field.
                    if (config.isAsync) {
                        if (bottomSheetHandler != null) {
                            // A nonblank initial value that matches no option id still yields a
                            // preselected entry, built with an empty first argument.
                            val currentOption =
                                config.options.find { it.id == initialValue }
                                    ?: if (initialValue.isBlank()) null else Option(
                                        "",
                                        initialValue
                                    )

                            SearchableDropdown(
                                options = config.options,
                                dropdownModifier = Modifier.fillMaxWidth(),
                                onValueChanged = {
                                    _value.value = it.name
                                    _id.value = it.id
                                    if (onChange != null) onChange(it.id)
                                },
                                bottomSheetHandler = bottomSheetHandler,
                                label = labelText,
                                placeholder = placeholderText,
                                initialValue = currentOption,
                                isLoading = isLoading,
                                onSearchValueChanged = remember(onSearch) {
                                    { if (onSearch != null) onSearch(it) }
                                },
                                isAsync = true,
                            )
                        }
                    } else {
                        // Receives the current option name, not its id, as its initial value.
                        RRDropdown(
                            dropdownModifier = Modifier.fillMaxWidth(),
                            options = config.options,
                            label = labelText,
                            initialValue = _value.value,
                            placeholder = placeholderText,
                            onValueChanged = {
                                _value.value = it.name
                                _id.value = it.id
                                if (onChange != null) onChange(it.id)
                            }
                        )
                    }
                }
            } else if (config is InputField.Phone) {
                // Like async dropdowns, the phone widget is drawn only when a bottom sheet handler
                // is given.
                if (bottomSheetHandler != null) {
                    RRPhone(
                        label = stringResource(R.string.rrm_phone_number),
                        preselectedCountry = initialPhoneNumberCountry,
                        initialValue = convertPhoneNumberInitialValue(),
                        error = config.hasError,
                        placeholder = if (config.placeholderText == "Mobile phone number") "Phone number" else config.placeholderText,
                        countries = config.countries,
                        maxLength = config.maxLength,
                        bottomSheetHandler = bottomSheetHandler,
                        onValueChange = {
                            _phoneValue.value = it
                            _value.value = it.number
                            if (onChange != null) onChange(it.number)
                        }
                    )
                }
            } else if (config is InputField.Text) {
                // Controlled by `_inputValue`. Errors shown come from `config.hasError`, while
                // `setHasError` only feeds this object's `hasError`.
                RRInput(
                    value = _inputValue.value,
                    modifier = Modifier.fillMaxWidth(),
                    label = labelText,
                    placeholder = config.placeholderText,
                    error = config.hasError,
                    maxLength = config.maxLength,
                    onValueChange = { _inputValue.value = it; _value.value = it.text; if (onChange != null) onChange(it.text) },
                    setHasError = { _hasError.value = it },
                )
            }


        }

    /**
     * Dropdowns report both id and name. A phone field that was never set reports an empty value
     * with code 0. Text fields trim trailing whitespace, but other subtypes send the value
     * untrimmed.
     */
    fun toOutputField(): OutputField {
        return when (config) {
            is InputField.Dropdown -> {
                OutputField.Dropdown(
                    config.fieldId,
                    config.name,
                    config.fieldType,
                    _id.value,
                    _value.value
                )
            }

            is InputField.Phone -> {
                OutputField.Phone(
                    config.fieldId,
                    config.name,
                    config.fieldType,
                    _phoneValue.value ?: OutputField.Phone.PhoneValue("", "", 0)
                )
            }

            is InputField.Text -> {
                OutputField.Text(
                    config.fieldId,
                    config.name,
                    config.fieldType,
                    _value.value.trimEnd()
                )
            }

            else -> OutputField.Text(config.fieldId, config.name, config.fieldType, _value.value)
        }
    }

    companion object {
        /**
         * Changes the config in place and must run before `Component` draws it, since the country
         * widgets and the async choice read these properties. A BANK dropdown with no options
         * becomes async so its options come through search.
         */
        fun configureField(inputField: InputField, countries: List<Country>) {
            if (inputField.fieldId == "ADDRESS_COUNTRY" && inputField is InputField.Dropdown) {
                inputField.countries = countries
            }

            if (inputField is InputField.Phone) {
                inputField.countries = countries
            }

            if (inputField is InputField.Dropdown && ("BANK" == inputField.fieldId) && inputField.options.isEmpty()) {
                inputField.isAsync = true
            }
        }

        /**
         * Returns the country whose ISO3 code equals the one read from the earlier output. It
         * returns null for non-phone fields, a missing output, or no match.
         */
        fun getInitialPhoneNumberCountry(
            inputField: InputField,
            outputField: OutputField?,
            countries: List<Country>
        ): Country? {
            if (inputField !is InputField.Phone) return null
            if (outputField == null) return null

            val countryCode = outputField.getPhoneCountryCode()

            return countries.find { it.iso3Code == countryCode }
        }
    }
}
