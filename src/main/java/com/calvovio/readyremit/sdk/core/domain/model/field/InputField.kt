/*
 * Models form input fields as one sealed family with shared metadata (id, type, name, required
 * flag, visibility, hint, placeholder, error flag, sort order) and variant-specific settings for
 * text, dropdown and phone entry, plus a fallback for unrecognised fields. Each variant converts
 * itself to the legacy API InputField through toOldInputField. Text, Dropdown and Phone copy the
 * shared fields across, send type's name as fieldType, look up visibility by constant name and
 * turn a null regex into an empty string. Unknown drops everything and maps to the legacy
 * Unhandled type.
 */
package com.calvovio.readyremit.sdk.core.domain.model.field

import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.internal.api.data.Option

/**
 * Because the interface is sealed, its implementations are limited to this module and package,
 * which lets a when over them be checked for exhaustiveness.
 */
sealed interface InputField {
    val id: String
    val type: OutputFieldType
    val name: String
    val isRequired: Boolean
    val visibility: Visibility
    val hintText: String
    val placeholderText: String
    val hasError: Boolean
    val sortOrder: Int

    /**
     * Each constant's name must also exist in the legacy Visibility enum, because the conversions
     * look it up by name. UNKNOWN is the default only in Unknown.
     */
    enum class Visibility {
        SHOW_AND_REQUIRED,
        HIDE_AND_OPTIONAL,
        SHOW_AND_OPTIONAL,
        HIDE_AND_REQUIRED,
        UNKNOWN
    }

    /**
     * All properties are constructor vals, so copy() is the way to derive an edited field, for
     * example copy(hasError = true).
     */
    data class Text(
        override val id: String,
        override val type: OutputFieldType = OutputFieldType.TEXT,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: Visibility,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val regex: String? = null
    ) : InputField {
        /**
         * A null regex becomes an empty string in the legacy model, so "no regex" and "empty
         * regex" look the same there. hasError and sortOrder are not carried over.
         */
        override fun toOldInputField(): com.calvovio.readyremit.sdk.internal.api.data.InputField.Text {
            // Visibility.valueOf(visibility.name) throws IllegalArgumentException if the legacy
            // enum has no constant with the same name. fieldType is type.name, so a Text built
            // with the default type sends the name of OutputFieldType.TEXT.
            return com.calvovio.readyremit.sdk.internal.api.data.InputField.Text(
                fieldType = type.name,
                fieldId = id,
                name = name,
                isRequired = isRequired,
                visibility = com.calvovio.readyremit.sdk.internal.api.data.InputField.Visibility.valueOf(
                    visibility.name
                ),
                placeholderText = placeholderText,
                hintText = hintText,
                minLength = minLength,
                maxLength = maxLength,
                regex = regex.orEmpty()
            )
        }
    }

    /**
     * optionsSource is the only var among the variants, so it can be reassigned in place. Because
     * it is a data-class constructor property, changing it changes equals and hashCode, which
     * matters while the field sits in a hash-based set or map.
     */
    data class Dropdown(
        override val id: String,
        override val type: OutputFieldType = OutputFieldType.DROPDOWN,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: Visibility,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
        var optionsSource: String = "",
        val options: List<IDropdownOption> = emptyList(),
        val regex: String? = null,
        val loadsDataAsync: Boolean = false
    ) : InputField {
        /**
         * Each option keeps its id and name. loadsDataAsync, sortOrder and
         * hasError are not carried over.
         */
        override fun toOldInputField(): com.calvovio.readyremit.sdk.internal.api.data.InputField.Dropdown {
            // Options are rebuilt as Option objects from each IDropdownOption's id and name, in
            // the same order; an empty list stays empty.
            return com.calvovio.readyremit.sdk.internal.api.data.InputField.Dropdown(
                fieldType = type.name,
                fieldId = id,
                name = name,
                isRequired = isRequired,
                visibility = com.calvovio.readyremit.sdk.internal.api.data.InputField.Visibility.valueOf(
                    visibility.name
                ),
                placeholderText = placeholderText,
                hintText = hintText,
                regex = regex.orEmpty(),
                options = options.map { Option(id = it.id, name = it.name) },
                optionsSource = optionsSource
            )
        }
    }

    /**
     * Phone has the same length and regex settings as Text, plus countryOptions, a list of
     * CountryBo that is empty by default.
     */
    data class Phone(
        override val id: String,
        override val type: OutputFieldType = OutputFieldType.PHONE_NUMBER,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: Visibility,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val regex: String? = null,
        val countryOptions: List<CountryBo> = emptyList()
    ) : InputField {
        /**
         * countryOptions, hasError and sortOrder are not carried over to the legacy Phone.
         */
        override fun toOldInputField(): com.calvovio.readyremit.sdk.internal.api.data.InputField.Phone {
            // Uses the same mapping as Text, including the by-name visibility lookup that throws
            // on a name the legacy enum lacks.
            return com.calvovio.readyremit.sdk.internal.api.data.InputField.Phone(
                fieldType = type.name,
                fieldId = id,
                name = name,
                isRequired = isRequired,
                visibility = com.calvovio.readyremit.sdk.internal.api.data.InputField.Visibility.valueOf(
                    visibility.name
                ),
                placeholderText = placeholderText,
                hintText = hintText,
                minLength = minLength,
                maxLength = maxLength,
                regex = regex.orEmpty()
            )
        }
    }

    /**
     * Unknown is a plain class, not a data class, so two instances with equal values are still
     * unequal and there is no copy(). Only name must be supplied.
     */
    class Unknown(
        override val id: String = "",
        override val type: OutputFieldType = OutputFieldType.UNKNOWN,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: Visibility = Visibility.UNKNOWN,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0
    ) : InputField {
        /**
         * Ignores every property and returns a new Unhandled, so no data from an unrecognised
         * field reaches the legacy model.
         */
        override fun toOldInputField() = com.calvovio.readyremit.sdk.internal.api.data.InputField.Unhandled()
    }

    /** Converts this field to the legacy API model. */
    fun toOldInputField(): com.calvovio.readyremit.sdk.internal.api.data.InputField
}
