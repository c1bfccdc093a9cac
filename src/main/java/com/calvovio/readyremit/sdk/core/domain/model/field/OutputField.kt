/*
 * Models a form's output fields as a sealed family of text, dropdown, phone and unknown variants.
 * Each variant converts itself into the matching type in the internal api data package, with nulls
 * replaced by empty strings or zero. Extension functions over a list find a field by id and turn
 * its value into a string. The display path masks bank identifiers and card numbers down to their
 * last four characters and resolves country codes to names. Dropdown values go through
 * getStringValueForDropdownField in both the list lookup and the single-field path, but text
 * values are masked only in the single-field path.
 */
package com.calvovio.readyremit.sdk.core.domain.model.field

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.utils.CardBrandType

/**
 * Because the interface is sealed, the when expressions below cover every variant without an else
 * branch, and a new variant will not compile until each of them handles it.
 */
sealed interface OutputField {

    val id: String
    val name: String?
    val type: OutputFieldType
    /**
     * Typed Any? here and narrowed by each variant: String? for text and dropdown, PhoneData? for
     * phone.
     */
    val value: Any?

    fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField

    data class Text(
        override val id: String,
        override val name: String?,
        override val value: String? = null,
        override val type: OutputFieldType = OutputFieldType.TEXT,
    ) : OutputField {

        /**
         * A null name or value becomes an empty string, and the type is passed as its enum
         * constant name.
         */
        override fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField.Text =
            com.calvovio.readyremit.sdk.internal.api.data.OutputField.Text(
                id,
                name ?: "",
                type.name,
                value ?: ""
            )
    }

    data class Dropdown(
        override val id: String,
        override val name: String? = null,
        override val value: String? = null,
        override val type: OutputFieldType = OutputFieldType.DROPDOWN,
        val displayValue: String? = null,
    ) : OutputField {

        /**
         * Like Text, but a null displayValue also becomes an empty string.
         */
        override fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField.Dropdown =
            com.calvovio.readyremit.sdk.internal.api.data.OutputField.Dropdown(
                id,
                name ?: "",
                type.name,
                value ?: "",
                displayValue ?: ""
            )
    }

    data class Phone(
        override val id: String,
        override val name: String?,
        override val value: PhoneData? = null,
        override val type: OutputFieldType = OutputFieldType.PHONE_NUMBER,
    ) : OutputField {

        /**
         * The defaults give phone code 0, an empty number and UNKNOWN when those parts are absent.
         */
        data class PhoneData(
            val countryPhoneCode: Int = 0,
            val number: String = "",
            val countryIso3Code: CountryIso3Code = CountryIso3Code.UNKNOWN,
        ) {
            override fun toString(): String {
                // For example, code 1 and number "5550100" give "+1 5550100", while a default
                // instance gives "+0 ".
                return "+$countryPhoneCode $number"
            }
        }

        override fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField.Phone {
            // A null value yields an empty number, an empty iso code and phone code 0, and the iso
            // code is sent as its enum constant name.
            val phoneValue = com.calvovio.readyremit.sdk.internal.api.data.OutputField.Phone.PhoneValue(
                value?.number ?: "",
                value?.countryIso3Code?.name ?: "",
                value?.countryPhoneCode ?: 0
            )
            return com.calvovio.readyremit.sdk.internal.api.data.OutputField.Phone(
                id,
                name ?: "",
                type.name,
                phoneValue
            )
        }
    }

    /**
     * Unlike the other variants, name is non-null here.
     */
    data class Unknown(
        override val id: String,
        override val name: String,
        override val value: Any? = null,
        override val type: OutputFieldType = OutputFieldType.UNKNOWN,
    ) : OutputField {
        /**
         * Converts to an empty Unhandled object, so id, name and value are dropped.
         */
        override fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField.Unhandled =
            com.calvovio.readyremit.sdk.internal.api.data.OutputField.Unhandled()
    }
}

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
        is OutputField.Dropdown -> field.getStringValueForDropdownField()
        is OutputField.Phone -> field.value?.toString()
        is OutputField.Unknown -> null
        // Covers an id that matches no field.
        null -> null
    }

/**
 * Returns the display string value of this field.
 */
internal fun OutputField.stringValueFor(): String? =
    when (this) {
        is OutputField.Text -> getStringValueForTextField()
        is OutputField.Dropdown -> getStringValueForDropdownField()
        is OutputField.Phone -> value?.toString()
        is OutputField.Unknown -> null
    }

/**
 * Returns the display value of a text field; bank identifiers are masked down to their last 4 characters.
 */
internal fun OutputField.Text.getStringValueForTextField(): String =
    when (id) {
        "BIC", "CCI", "IBAN", "IFSC", "BANK_ACCOUNT_NUMBER" -> "*" + (value?.takeLast(4) ?: "")
        else -> value ?: ""
    }

/**
 * Returns the display value of a dropdown field.
 *
 * Payment account numbers without a known card brand are masked, and country codes are
 * resolved to country names.
 */
internal fun OutputField.Dropdown.getStringValueForDropdownField(): String =
    when (id) {
        "PAYMENT_ACCOUNT_NUMBER" -> {
            // A value counts as branded if it contains any CardBrandType value, ignoring case, and
            // a null value never counts.
            val hasCardBrand = CardBrandType.entries.any {
                value?.contains(it.value, ignoreCase = true) ?: false
            }
            // For example, unbranded "0012345678" gives "* 5678", with a space after the asterisk,
            // unlike text masking. A null value gives "* ".
            if (!hasCardBrand) {
                "* " + (value?.takeLast(4) ?: "")
            } else {
                displayValue.or(value ?: "")
            }
        }

        "ADDRESS_COUNTRY" -> {
            if (!value.isNullOrEmpty()) {
                // The null check smart-casts value to non-null, so it can be passed straight to
                // the country-name lookup.
                CountryCodes.getNameForIsoCode(value)
            } else {
                // This branch is reached only for a null or empty value, so the fallback passed to
                // or is always an empty string.
                displayValue.or(value ?: "")
            }
        }

        else -> displayValue.or(value ?: "")
    }
