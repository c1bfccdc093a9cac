package com.calvovio.readyremit.sdk.core.domain.model.field

import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.utils.CardBrandType

/**
 * Returns only the fields whose id is one of [fieldsIds].
 */
internal fun List<OutputField>.filterFieldsById(vararg fieldsIds: String): List<OutputField> =
    filter { it.id in fieldsIds }

/**
 * Returns the first field with the given [fieldId], or null if there is none.
 */
internal fun List<OutputField>.lookUpField(fieldId: String): OutputField? =
    firstOrNull { it.id == fieldId }

/**
 * Returns the raw string value of the field with the given [fieldId], or null if there is none.
 */
internal fun List<OutputField>.stringValueFor(fieldId: String): String? =
    when (val field = lookUpField(fieldId)) {
        is OutputField.Text -> field.value
        is OutputField.Dropdown -> getStringValueForDropdownField(field)
        is OutputField.Phone -> field.value?.toString()
        is OutputField.Unknown -> null
        // A missing id yields null, like Unknown. Text values here come back raw, whereas the
        // single-field variant below masks bank identifiers.
        null -> null
    }

/**
 * Returns the display string value of this field.
 */
internal fun OutputField.stringValueFor(): String? =
    when (this) {
        is OutputField.Text -> getStringValueForTextField(this)
        is OutputField.Dropdown -> getStringValueForDropdownField(this)
        is OutputField.Phone -> value?.toString()
        is OutputField.Unknown -> null
    }

/**
 * Returns the display value of a text field; bank identifiers are masked down to their last 4 characters.
 */
internal fun getStringValueForTextField(outputField: OutputField.Text): String =
    when (outputField.id) {
        "BIC", "CCI", "IBAN", "IFSC", "BANK_ACCOUNT_NUMBER" -> "*" + (outputField.value?.takeLast(4) ?: "")
        else -> outputField.value ?: ""
    }

/**
 * Returns the display value of a dropdown field.
 *
 * Payment account numbers without a known card brand are masked, and country codes are
 * resolved to country names.
 */
internal fun getStringValueForDropdownField(outputField: OutputField.Dropdown): String =
    when (outputField.id) {
        "PAYMENT_ACCOUNT_NUMBER" -> {
            // A brand counts as known when the value contains any CardBrandType value, ignoring
            // case. A null value never matches.
            val hasCardBrand = CardBrandType.entries.any {
                outputField.value?.contains(it.value, ignoreCase = true) ?: false
            }
            // For example, "4111222233334444" shows as "* 4444". This mask has a space after the
            // asterisk, unlike the text-field mask.
            if (!hasCardBrand) {
                "* " + (outputField.value?.takeLast(4) ?: "")
            } else {
                outputField.displayValue.or(outputField.value ?: "")
            }
        }

        "ADDRESS_COUNTRY" -> {
            if (!outputField.value.isNullOrEmpty()) {
                // The value is non-null here, because isNullOrEmpty already excluded null and
                // empty strings.
                CountryCodes.getNameForIsoCode(outputField.value)
            } else {
                outputField.displayValue.or(outputField.value ?: "")
            }
        }

        else -> outputField.displayValue.or(outputField.value ?: "")
    }
