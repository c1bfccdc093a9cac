/*
 * Lets the user pick a country calling code from a flag list and type a phone number beside it,
 * then checks both against an assigned phone model. Picker items come from mapToPickerItems,
 * either for every ISO code at construction or for the codes assigned to countryCodes. Validation
 * reads the typed text and the inherited selectedItem and reports failures through showErrorText.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.internal.resources.CountryIso
import com.calvovio.readyremit.sdk.internal.resources.getFlagDrawableForCountryCode
import com.calvovio.readyremit.sdk.utils.onlyLetters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.text.Regex

internal class PhoneCountryAndNumberField(
    context: Context,
    attrs: AttributeSet?
) : EditablePickerInputField(context, attrs), CoroutineScope, Validatable {

    /**
     * Runs after the parent's init, so the phone input type replaces the parent's decimal number
     * type, and fillList then preloads every country.
     */
    init {
        pickerEditTextField.apply {
            inputType = InputType.TYPE_CLASS_PHONE
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
        fillList()
    }

    /**
     * Assigning replaces the picker items with only these codes, then checks the size of the
     * resulting list.
     */
    var countryCodes: List<String> = emptyList()
        set(value) {
            // reset country codes list then init list
            field = value
            itemsList = mapToPickerItems(value)

            // validate size of list
            validateListSize()
        }

    fun setExplicitNumber(value: String) {
        // Runs on the main dispatcher, so the text change happens on the UI thread whichever
        // thread calls this.
        launch {
            pickerEditTextField.setText(value)
        }
    }

    /**
     * Each code becomes uppercase letters and yields one item per comma-separated calling code. A
     * code with no phone entry splits the empty string into one item with an empty value, which
     * sorts first.
     */
    override fun mapToPickerItems(list: List<String>) = list
        .map { iso ->
            iso.onlyLetters().uppercase()
        }
        .flatMap { code ->
            val countryName = CountryCodes.getNameForIsoCode(code)
            val iso2Code = CountryCodes.iso3ToIso2[code]
            val phones = CountryCodes.iso2ToPhone[iso2Code] ?: ""
            phones.split(",").map { phone ->
                PickerItem(
                    code,
                    context.getFlagDrawableForCountryCode(code),
                    phone,
                    countryName
                )
            }
        }
        .sortedBy { pickerItem ->
            pickerItem.value
        }

    override fun fillList() {
        itemsList = mapToPickerItems(CountryIso.ALL)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    var phoneFieldModel: InputField.Phone? = null

    /**
     * Checks stop at the first failure. No model or an optional field passes at once; after that
     * come required emptiness, minimum length, pattern and a missing country code. A blank number
     * that is not required still fails when no code is selected.
     */
    override fun isInputValid(): Boolean {
        val model = phoneFieldModel ?: return true
        if (model.visibility == InputField.Visibility.SHOW_AND_OPTIONAL) {
            return true
        }

        val inputValue = "${pickerEditTextField.text}".trim()
        val selectedCode = selectedItem.value
        val regex = Regex(model.regex)

        when {
            inputValue.isBlank() && model.isRequired -> {
                showErrorText(context.getString(R.string.rrm_error_empty_dynamic_field, model.name))
                return false
            }

            // Example: with minLength 7, "12345" has length 5 and fails here, while empty input
            // skips this case.
            inputValue.isNotEmpty() && inputValue.length < model.minLength -> {
                showErrorText(
                    context.getString(
                        R.string.rrm_error_minlength_number,
                        model.name,
                        model.minLength
                    )
                )
                return false
            }

            inputValue.isNotEmpty() && model.regex.isNotEmpty() && !regex.containsMatchIn(inputValue) -> {
                showErrorText(
                    context.getString(
                        R.string.rrm_error_invalid_dynamic_field,
                        model.name
                    )
                )
                return false
            }

            selectedCode.isEmpty() -> {
                showErrorText(context.getString(R.string.rrm_error_empty_dynamic_field, model.name))
                return false
            }

            else -> {
                clearValidationText()
                return true
            }
        }
    }
}
