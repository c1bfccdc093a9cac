package com.calvovio.readyremit.sdk.core.domain.model.field

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code

/**
 * Sealed, so a `when` over the subtypes can be exhaustive without an else branch.
 */
sealed interface OutputField {

    val id: String
    val name: String?
    val type: OutputFieldType
    val value: Any?

    fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField

    data class Text(
        override val id: String,
        override val name: String?,
        override val value: String? = null,
        override val type: OutputFieldType = OutputFieldType.TEXT,
    ) : OutputField {

        /**
         * A null name or value becomes an empty string. The type is passed as its enum constant
         * name.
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
         * Same null-to-empty mapping as Text, which also applies to displayValue.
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

        data class PhoneData(
            val countryPhoneCode: Int = 0,
            val number: String = "",
            val countryIso3Code: CountryIso3Code = CountryIso3Code.UNKNOWN,
        ) {
            /**
             * Code 1 with number "5550100" gives "+1 5550100". The defaults give "+0 ".
             */
            override fun toString(): String {
                return "+$countryPhoneCode $number"
            }
        }

        override fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField.Phone {
            // A null value still yields a PhoneValue: empty number, empty ISO code and phone code
            // 0. The ISO code is passed as the enum constant's name.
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

    data class Unknown(
        override val id: String,
        override val name: String,
        override val value: Any? = null,
        override val type: OutputFieldType = OutputFieldType.UNKNOWN,
    ) : OutputField {
        /**
         * Returns an empty Unhandled, so id, name and value are all dropped when converting an
         * unknown field.
         */
        override fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField.Unhandled =
            com.calvovio.readyremit.sdk.internal.api.data.OutputField.Unhandled()
    }
}
