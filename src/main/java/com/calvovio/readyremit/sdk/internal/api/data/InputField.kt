/*
 * Models the form input fields the SDK receives as JSON, with Moshi generating an adapter for each
 * concrete subtype. The sealed base holds what every field shares: type, id, display name, whether
 * it is required, visibility, hint and placeholder text, and an error flag. Text, Dropdown and
 * Phone add their own constraints. Unhandled is a subtype with fixed values and no JSON-supplied
 * data.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import android.content.Context
import com.calvovio.readyremit.sdk.R
import com.squareup.moshi.JsonClass

/**
 * No subclass passes hasError, so every field starts with it false. Only placeholderText and
 * hasError can change after construction.
 */
sealed class InputField(
        val fieldType: String,
        val fieldId: String,
        val name: String,
        val isRequired: Boolean,
        val visibility: Visibility,
        val hintText: String = "",
        var placeholderText: String = "",
        var hasError: Boolean = false
) {
    @JsonClass(generateAdapter = true)
    class Text(fieldType: String = "",
               fieldId: String = "",
               name: String = "",
               isRequired: Boolean = false,
               visibility: Visibility,
               placeholderText: String = "",
               hintText: String = "",
               val minLength: Int = 0,
               val maxLength: Int = 0,
               val regex: String = "") : InputField(fieldType, fieldId, name, isRequired, visibility, hintText, placeholderText) {

        /**
         * Swaps the server-supplied name for a localized legal-name label on four exact field ids.
         * For example, "FIRST_NAME" returns the first-name resource string, while "CITY" returns
         * name unchanged.
         */
        fun nameVerified(ctx: Context): String {
            return when (this.fieldId) {
                "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
                "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
                "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
                "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
                else -> this.name
            }
        }
        /**
         * Uses an exact, case-sensitive match, so only these two ids return true.
         */
        fun shouldBeAllCaps(): Boolean = this.fieldId in arrayOf("ADDRESS_STATE", "ADDRESS_STATE_PROVINCE")
    }

    /**
     * countries and isAsync are transient, so Moshi neither reads nor writes them, and they keep
     * their defaults until code sets them after parsing.
     */
    @JsonClass(generateAdapter = true)
    class Dropdown(fieldType: String = "",
                   fieldId: String = "",
                   name: String = "",
                   isRequired: Boolean = false,
                   visibility: Visibility,
                   placeholderText: String = "",
                   hintText: String = "",
                   var options: List<Option> = listOf(),
                   var optionsSource: String = "",
                   val regex: String = "",
                   @Transient
                   var countries: List<Country> = listOf(),
                   @Transient
                   var isAsync: Boolean = false) : InputField(fieldType, fieldId, name, isRequired, visibility, hintText, placeholderText)

    /**
     * As with Dropdown, countries is transient and starts empty after parsing.
     */
    @JsonClass(generateAdapter = true)
    class Phone(fieldType: String = "",
                fieldId: String = "",
                name: String = "",
                isRequired: Boolean = false,
                visibility: Visibility,
                placeholderText: String = "",
                hintText: String = "",
                val minLength: Int = 0,
                val maxLength: Int = 0,
                val regex: String = "",
                @Transient
                var countries: List<Country> = listOf()) : InputField(fieldType, fieldId, name, isRequired, visibility, hintText, placeholderText)

    /**
     * Has type "UNHANDLED", an empty id and name, is not required, and has UNKNOWN visibility.
     */
    @JsonClass(generateAdapter = true)
    class Unhandled : InputField("UNHANDLED", "", "", false, Visibility.UNKNOWN)

    enum class Visibility {
        SHOW_AND_REQUIRED,
        HIDE_AND_OPTIONAL,
        SHOW_AND_OPTIONAL,
        UNKNOWN,
    }
    enum class FieldIds {
        ADDRESS_COUNTRY,
        PHONE_NUMBER,
        BANK,
    }
}
