/*
 * Moshi-decoded wire models for form input fields, each converted to the matching domain
 * InputField by toBo. The sealed interface holds the shared properties, and the Text, Dropdown,
 * Phone and Unknown variants each add their own constraints. In every variant the type is fixed by
 * a default value rather than read from JSON. toBo copies the fields across one to one, with one
 * change: Dropdown cleans up its placeholder text.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

sealed interface InputFieldDto {
    /**
     * The JSON key "fieldId" is bound to id here and again on each constructor parameter, because
     * Moshi's generated adapters read the constructor parameter annotations.
     */
    @Json(name = "fieldId")
    val id: String
    /**
     * Moshi skips type when decoding, so each variant sets it through a constructor default.
     * Moshi's generated adapters need that default for any ignored parameter.
     */
    @Json(ignore = true)
    val type: OutputFieldType
    val name: String
    val isRequired: Boolean
    val visibility: InputField.Visibility
    val hintText: String
    val placeholderText: String
    val hasError: Boolean
    val sortOrder: Int

    fun toBo(): InputField

    /**
     * The generated adapter needs only fieldId, name and visibility, since they have no defaults;
     * without any one of them, Moshi throws JsonDataException. A minLength or maxLength left out
     * of the JSON becomes 0.
     */
    @JsonClass(generateAdapter = true)
    class Text(
        @Json(name = "fieldId") override val id: String,
        @Json(ignore = true) override val type: OutputFieldType = OutputFieldType.TEXT,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: InputField.Visibility,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val regex: String? = null,
    ) : InputFieldDto {
        override fun toBo(): InputField =
            InputField.Text(
                id = id,
                type = OutputFieldType.valueOf(type.name),
                name = name,
                isRequired = isRequired,
                visibility = visibility,
                hintText = hintText,
                placeholderText = placeholderText,
                hasError = hasError,
                sortOrder = sortOrder,
                minLength = minLength,
                maxLength = maxLength,
                regex = regex,
            )
    }

    @JsonClass(generateAdapter = true)
    class Dropdown(
        @Json(name = "fieldId") override val id: String,
        @Json(ignore = true) override val type: OutputFieldType = OutputFieldType.DROPDOWN,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: InputField.Visibility,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
        var optionsSource: String = "",
        val options: List<DropdownOptionsDto> = emptyList(),
        val regex: String? = null,
        val loadsDataAsync: Boolean = false,
    ) : InputFieldDto {
        /**
         * The return type is narrowed to InputField.Dropdown, so callers can use the
         * dropdown-specific properties without a cast. The options list is handed over as DTOs,
         * without conversion.
         */
        override fun toBo(): InputField.Dropdown =
            InputField.Dropdown(
                id = id,
                type = OutputFieldType.valueOf(type.name),
                name = name,
                isRequired = isRequired,
                visibility = visibility,
                hintText = hintText,
                placeholderText = if (placeholderText.contains("-")) {
                    // Every hyphen is removed, not just leading or trailing ones. For example,
                    // "-select-" becomes "select", and then the next step turns it into "Select".
                    var message = placeholderText.replace("-", "")
                    // Only the first character is upper-cased, using the device's default locale.
                    // A placeholder with no hyphen skips this step entirely, even if it starts in
                    // lower case.
                    message = message.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    message
                } else {
                    placeholderText
                },
                hasError = hasError,
                sortOrder = sortOrder,
                optionsSource = optionsSource,
                options = options,
                regex = regex,
                loadsDataAsync = loadsDataAsync,
            )
    }

    /**
     * This mirrors Text, with its type fixed to PHONE_NUMBER and the same length and regex
     * constraints.
     */
    @JsonClass(generateAdapter = true)
    class Phone(
        @Json(name = "fieldId") override val id: String,
        @Json(ignore = true) override val type: OutputFieldType = OutputFieldType.PHONE_NUMBER,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: InputField.Visibility,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val regex: String? = null,
    ) : InputFieldDto {
        override fun toBo(): InputField =
            InputField.Phone(
                id = id,
                type = OutputFieldType.valueOf(type.name),
                name = name,
                isRequired = isRequired,
                visibility = visibility,
                hintText = hintText,
                placeholderText = placeholderText,
                hasError = hasError,
                sortOrder = sortOrder,
                minLength = minLength,
                maxLength = maxLength,
                regex = regex,
            )
    }

    /**
     * Every parameter has a default, so any JSON object can decode into this variant, and
     * visibility falls back to UNKNOWN.
     */
    @JsonClass(generateAdapter = true)
    class Unknown(
        @Json(name = "fieldId") override val id: String = "",
        @Json(ignore = true) override val type: OutputFieldType = OutputFieldType.UNKNOWN,
        override val name: String = "",
        override val isRequired: Boolean = false,
        override val visibility: InputField.Visibility = InputField.Visibility.UNKNOWN,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
    ) : InputFieldDto {
        /**
         * The first arguments are passed by position in InputField.Unknown's parameter order, so
         * reordering that constructor would silently swap values of the same type, such as
         * hintText and placeholderText.
         */
        override fun toBo(): InputField = InputField.Unknown(id, OutputFieldType.valueOf(type.name), name, isRequired, visibility, hintText, placeholderText, hasError = hasError, sortOrder = sortOrder)
    }
}
