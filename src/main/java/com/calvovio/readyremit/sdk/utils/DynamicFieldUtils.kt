/*
 * Builds Android form views from InputField models, reads their values back as OutputField
 * objects, and formats quote exchange rates for display. Each field view gets a tag of the form
 * "fieldType~fieldId~name", which getFieldType, getFieldId and getFieldName split apart, so
 * buildFieldView must set the tag before getFieldData can label its output. The change listeners
 * that buildFieldView attaches call getFieldData and pass the result to onValueChanged, so every
 * edit or picker selection reaches the caller. setFieldData writes stored values back into the
 * views, and isFormValid runs each Validatable child's check.
 */
package com.calvovio.readyremit.sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Money
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.internal.input.CountryField
import com.calvovio.readyremit.sdk.internal.input.DatePickerInputField
import com.calvovio.readyremit.sdk.internal.input.PhoneCountryAndNumberField
import com.calvovio.readyremit.sdk.internal.input.PickerInputField
import com.calvovio.readyremit.sdk.internal.input.PickerItem
import com.calvovio.readyremit.sdk.internal.input.TextInputField
import com.calvovio.readyremit.sdk.internal.input.Validatable
import java.math.BigDecimal
import java.util.Locale

/**
 * The tag "title" has no '~', so getFieldType and getFieldName both return "title" for this view,
 * and getFieldId falls back to the whole tag.
 */
internal fun Context.buildSetTitleView(title: String): View {
    return TextView(this).apply {
        tag = "title"
        text = title
        textSize = 18f
        setTextAppearance(R.style.TextViewTitle)
        setTypeface(typeface, Typeface.BOLD)
        setMargins(top = 24.px)
    }
}

/**
 * Returns null for any InputField subtype other than Phone, Text or Dropdown, so callers must
 * handle a missing view.
 */
@SuppressLint("ResourceType")
internal fun Context.buildFieldView(
    inputField: InputField,
    dstCountry: String = "",
    dstCurrency: String = "",
    onValueChanged: (OutputField?) -> Unit = {},
): View? {
    when (inputField) {
        is InputField.Phone -> {
            val phoneField: PhoneCountryAndNumberField = PhoneCountryAndNumberField(this, null).apply {
                phoneFieldModel = inputField
                // Only SHOW_AND_OPTIONAL marks the field optional; any other visibility leaves it
                // required.
                isOptional = inputField.visibility == InputField.Visibility.SHOW_AND_OPTIONAL
                // For example, type "Phone", id "PHONE" and name "Mobile" give the tag
                // "Phone~PHONE~Mobile", which getFieldData later splits.
                tag = inputField.fieldType + "~" + inputField.fieldId + "~" + inputField.name
                // Preselects the country picker with the destination country passed in, which may
                // be the empty default.
                setDefaultItem(dstCountry)
                pickerEditTextField.setTextAppearance(R.style.rrmBottomsheetHeaderLabel)
                setMargins(top = 24.px)
                labelText = inputField.name
                // A maxLength of zero or less adds no length limit; += keeps any filters the view
                // already has.
                if (inputField.maxLength > 0) {
                    pickerEditTextField.apply {
                        filters += InputFilter.LengthFilter(inputField.maxLength)
                    }
                }
                val phoneFieldWatcher = object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        // Runs after each edit, so the callback gets a freshly built
                        // OutputField.Phone on every keystroke.
                        onValueChanged(this@apply.getFieldData())
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
                pickerEditTextField.addTextChangedListener(phoneFieldWatcher)
                // A change of country is reported as well, because getFieldData reads the selected
                // item as well as the number.
                onItemSelected = {
                    onValueChanged(this@apply.getFieldData())
                }
            }
            return phoneField
        }

        is InputField.Text -> {
            val field = TextInputField(this, null).apply {
                model = inputField
                isOptional = inputField.visibility == InputField.Visibility.SHOW_AND_OPTIONAL
                tag = inputField.fieldType + "~" + inputField.fieldId + "~" + inputField.name
                setMargins(top = 24.px)
                // Unlike the other branches, this label comes from nameVerified with this context
                // rather than the raw name.
                labelText = inputField.nameVerified(this@buildFieldView)
                isClickable = true
                inputEditText.setTextAppearance(R.style.rrmBottomsheetHeaderLabel)
                if (inputField.maxLength > 0) {
                    inputEditText.apply {
                        filters += InputFilter.LengthFilter(inputField.maxLength)
                    }
                }
                val textFieldWatcher = object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun afterTextChanged(s: Editable?) = onValueChanged(this@apply.getFieldData())
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
                inputEditText.addTextChangedListener(textFieldWatcher)
            }
            return field
        }

        is InputField.Dropdown -> {
            // The address country dropdown is built as a CountryField, and every other dropdown as
            // a plain PickerInputField.
            if (inputField.fieldId == "ADDRESS_COUNTRY") {
                val field = CountryField(this@buildFieldView, null).apply {
                    dropdownModel = inputField
                    isOptional = inputField.visibility == InputField.Visibility.SHOW_AND_OPTIONAL
                    tag =
                        inputField.fieldType + "~" + inputField.fieldId + "~" + inputField.name
                    setMargins(top = 24.px)
                    labelText = inputField.name
                    // The option id becomes the picker value and the option name its display text,
                    // so getFieldData reports the id and shows the name.
                    itemsList = inputField.options.map {
                        PickerItem(
                            value = it.id,
                            displayText = it.name
                        )
                    }
                    // Holds the same option ids as itemsList, in the same order.
                    countryCodes = inputField.options.map { it.id }
                    onItemSelected = {
                        onValueChanged(this@apply.getFieldData())
                    }
                }
                return field
            } else {
                val field = PickerInputField(this, null).apply {
                    dropdownModel = inputField
                    isOptional = inputField.visibility == InputField.Visibility.SHOW_AND_OPTIONAL
                    tag =
                        inputField.fieldType + "~" + inputField.fieldId + "~" + inputField.name
                    setMargins(top = 24.px)
                    labelText = inputField.name
                    itemsList = inputField.options.map {
                        PickerItem(
                            value = it.id,
                            displayText = it.name
                        )
                    }
                    onItemSelected = { onValueChanged(this@apply.getFieldData()) }
                }
                return field
            }
        }

        else -> {
            return null
        }
    }
}

// View utils
internal fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // Replaces any existing layout params with new LinearLayout params (full width, wrapped
    // height), so margins set by an earlier call are lost. The values are raw pixels; callers
    // convert dp with .px.
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT,
    )
    layoutParams.setMargins(left, top, right, bottom)
    this.layoutParams = layoutParams
}

/**
 * Builds the OutputField from the view's current state and its tag; views of other types, such as
 * DatePickerInputField, yield null.
 */
internal fun View.getFieldData(): OutputField? {
    val type = this.getFieldType()
    val id = this.getFieldId()
    val name = this.getFieldName()
    return when (this) {
        is PhoneCountryAndNumberField -> {
            val countryCode = this.selectedItem.value
            val displayText = this.selectedItem.displayText
            val number = this.pickerEditTextField.text.toString()
            // The dial code is taken from the digits in the selected item's display text. If they
            // don't parse as an Int, for example when there are none, 0 is stored.
            val phone = displayText.onlyNumbers().toIntOrNull()
            OutputField.Phone(
                id = id,
                name = name,
                type = type,
                value = OutputField.Phone.PhoneValue(
                    number = number,
                    countryIso3Code = countryCode,
                    countryPhoneCode = phone ?: 0
                )
            )
        }

        is TextInputField -> {
            // Trailing whitespace is trimmed and every period is removed, so "St. John. " becomes
            // "St John".
            val value = removePeriodFromString(this.inputEditText.text.toString().trimEnd())
            OutputField.Text(
                id = id,
                name = name,
                type = type,
                value = value
            )
        }

        is PickerInputField -> {
            val value = this.selectedItem.value
            val displayText = this.selectedItem.displayText
            OutputField.Dropdown(
                id = id,
                name = name,
                type = type,
                value = value,
                displayText = displayText
            )
        }

        else -> {
            null
        }
    }
}

/**
 * A null tag gives ""; a tag without '~' is returned whole as the type.
 */
internal fun View.getFieldType(): String = tag?.toString()
    ?.split('~')
    ?.first() ?: ""

/**
 * For "Text~FIRST_NAME~First name" this gives "FIRST_NAME". A null tag becomes the string "null",
 * indexing [1] throws, and the fallback below returns "".
 */
internal fun View.getFieldId(): String = try {
    tag.toString().split('~')[1]
} catch (e: Exception) { // tags without a field id, such as the title view
    tag?.toString() ?: ""
}

/**
 * Takes the last segment, so a name that itself contains '~' keeps only its part after the final
 * '~'.
 */
internal fun View.getFieldName(): String = tag?.toString()
    ?.split('~')
    ?.last() ?: ""

/**
 * setText fires the TextWatchers added in buildFieldView, so restoring a value also calls
 * onValueChanged. Views of other types are left unchanged.
 */
internal fun View.setFieldData(outputField: OutputField) {
    when (this) {
        is PhoneCountryAndNumberField -> {
            // The text box and the explicit number both get the same value from getPhoneValue, and
            // the country picker is then set from getPhoneCountryCode.
            pickerEditTextField.setText(outputField.getPhoneValue())
            setExplicitNumber(outputField.getPhoneValue())
            setDefaultItem(outputField.getPhoneCountryCode())
        }

        is TextInputField -> inputEditText.setText(outputField.getStringValue())
        is PickerInputField -> setDefaultItem(outputField.getStringValue())
        is DatePickerInputField -> {}
    }
}

/**
 * Returns true as soon as one field is required or shown as optional, so a set of only optional
 * visible fields still counts.
 */
internal fun RecipientAccountFields.FieldSet.isRequired(): Boolean =
    fields.any { it.isRequired || it.visibility == InputField.Visibility.SHOW_AND_OPTIONAL }

/**
 * For a phone with code 52 and number "5512345678" this gives "(+52) 5512345678"; Unhandled gives
 * "".
 */
internal fun OutputField.getStringValue(): String {
    return when (this) {
        is OutputField.Dropdown -> value
        is OutputField.Phone -> "(+${value.countryPhoneCode}) ${value.number}"
        is OutputField.Text -> value
        is OutputField.Unhandled -> ""
    }
}

/**
 * One review row: the field name on the left and its value on the right.
 */
internal fun OutputField.buildReviewView(context: Context): View {
    return LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        setMargins(top = 16)
        addView(TextView(context).apply {
            textSize = 16f
            text = this@buildReviewView.nameVerified(context)
            setTextAppearance(R.style.Widget_ReadyRemit_InputField_TextView_Assistance)
        })
        addView(TextView(context).apply {
            textSize = 16f
            gravity = Gravity.END
            setMargins(left = 4)
            setTextColor(Color.BLACK)
            setTextAppearance(R.style.TextView)
            text = this@buildReviewView.getDisplayValue()
            // A zero width with weight 1 makes the value take all remaining width, so END gravity
            // pushes it to the right edge.
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
        })
    }
}

internal fun Quote.getDefaultDisplayExchangeRate(): String {
    // Locale.US always gives '.' as the decimal mark, whatever ReadyRemit.Config holds; a rate of
    // 17.12345 yields "1 USD = 17.1235 MXN".
    val rateFormatted = String.format(Locale.US, "%.4f", this.rate)
    val sendingCurrencyISO3 = this.sourceCurrencyIso3Code
    val receivingCurrencyISO3 = this.destinationCurrencyISO3Code
    return "1 $sendingCurrencyISO3 = $rateFormatted $receivingCurrencyISO3"
}

internal fun Quote.getDisplayExchangeRate(showSymbol: Boolean = false): String {
    val sendingCurrencyISO3 = this.sourceCurrencyIso3Code
    val receivingCurrencyISO3 = this.destinationCurrencyISO3Code
    // With showSymbol the send and receive currency symbols are prefixed, giving something like
    // "$1 USD = $17.1235 MXN"; without it, both are empty.
    val sendingCurrencySymbol = if (showSymbol) this.sendAmount.currency.symbol else ""
    val receivingCurrencySymbol = if (showSymbol) this.receiveAmount.currency.symbol else ""
    // Falls back to Locale.ENGLISH when no locale is configured, like
    // displayExchangeRateWithSymbol.
    val rateFormatted = String.format(ReadyRemit.Config.decimalFormatSymbolLocale ?: Locale.ENGLISH, "%.4f", this.rate)
    return "${sendingCurrencySymbol}1 $sendingCurrencyISO3 = $receivingCurrencySymbol$rateFormatted $receivingCurrencyISO3"
}

/**
 * The sending side always shows a literal "$" before the 1. The receiving symbol falls back to "$"
 * when orNull() returns null.
 */
internal val Quote.displayExchangeRateWithSymbol: String
    get() {
        val sendingCurrencyISO3 = this.sourceCurrencyIso3Code
        val receivingCurrencyISO3 = this.destinationCurrencyISO3Code
        val receivingCurrencySymbol =  this.receiveAmount.currency.symbol.orNull() ?: "$"
        val rateFormatted = String.format(ReadyRemit.Config.decimalFormatSymbolLocale ?: Locale.ENGLISH, "%.4f", this.rate)
        return "$1 $sendingCurrencyISO3 = $receivingCurrencySymbol$rateFormatted $receivingCurrencyISO3"
    }

internal fun GetTransfer.Quote.getDisplayExchangeRate(): String {
    // Same layout as getDefaultDisplayExchangeRate, but the decimal mark follows the configured
    // locale, for example "17,1235" under a German locale.
    val rateFormatted = String.format(ReadyRemit.Config.decimalFormatSymbolLocale ?: Locale.ENGLISH, "%.4f", this.rate)
    val sendingCurrencyISO3 = this.sourceCurrencyIso3Code
    val receivingCurrencyISO3 = this.destinationCurrencyISO3Code
    return "1 $sendingCurrencyISO3 = $rateFormatted $receivingCurrencyISO3"
}

// General FieldSet Extensions
internal fun TransferFields.FieldSet.depends(of: InputField): Boolean = this.fields
    .filterIsInstance<InputField.Dropdown>()
    .filter { it.isRequired }
    .any { it.optionsSource.contains(of.fieldId) }

// every field is validated before the results are combined
internal fun LinearLayout.isFormValid(): Boolean = this.children
    .filterIsInstance<Validatable>()
    .map { it.isInputValid() }
    .toList()
    .all { it }

/**
 * Uses the system display density, not a view's context, and truncates: 24 at density 2.625 gives
 * 63.
 */
internal val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Removes every '.' in the string, not only the first or the last one; input without a period is
 * returned as is.
 */
internal fun removePeriodFromString(input: String): String {
    return if (input.contains(".")) {
        input.filterNot { it == '.' }
    } else {
        input
    }
}
