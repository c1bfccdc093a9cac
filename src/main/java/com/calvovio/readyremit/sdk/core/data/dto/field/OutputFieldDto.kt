/*
 * Models output fields as a sealed family of Moshi-serializable DTOs, one per field kind, each
 * turning itself into the matching domain OutputField through toBo. Every variant has a default
 * type, and toBo copies id, name and value but never type, since the chosen domain subclass
 * already fixes the kind.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonClass

sealed interface OutputFieldDto {
    val id: String
    val name: String?
    val value: Any?
    val type: OutputFieldType

    @JsonClass(generateAdapter = true)
    data class Text(
        override val id: String,
        override val name: String?,
        override val value: String? = null,
        override val type: OutputFieldType = OutputFieldType.TEXT,
    ) : OutputFieldDto {
        override fun toBo(): OutputField = OutputField.Text(
            id = id,
            name = name,
            value = value,
        )
    }

    /**
     * Dropdown adds displayValue beside value, and both pass unchanged to the domain model; every
     * argument except id has a default.
     */
    @JsonClass(generateAdapter = true)
    data class Dropdown(
        override val id: String,
        override val name: String? = null,
        override val value: String? = null,
        override val type: OutputFieldType = OutputFieldType.DROPDOWN,
        val displayValue: String? = null,
    ) : OutputFieldDto {
        override fun toBo(): OutputField = OutputField.Dropdown(
            id = id,
            name = name,
            value = value,
            displayValue = displayValue,
        )
    }

    /**
     * Unlike Text, Phone needs a structured value, which toBo converts through PhoneDataDto.toBo.
     */
    @JsonClass(generateAdapter = true)
    data class Phone(
        override val id: String,
        override val name: String?,
        override val value: PhoneDataDto,
        override val type: OutputFieldType = OutputFieldType.PHONE_NUMBER,
    ) : OutputFieldDto {
        override fun toBo(): OutputField = OutputField.Phone(
            id = id,
            name = name,
            value = value.toBo(),
        )

        /**
         * Missing parts default to code 0, an empty number and CountryIso3Code.UNKNOWN, the same
         * values OutputField.Phone.toDto uses when the domain phone data is null.
         */
        @JsonClass(generateAdapter = true)
        data class PhoneDataDto(
            val countryPhoneCode: Int = 0,
            val number: String = "",
            val countryIso3Code: CountryIso3Code = CountryIso3Code.UNKNOWN,
        ) {
            internal fun toBo() = OutputField.Phone.PhoneData(
                countryPhoneCode = countryPhoneCode,
                number = number,
                countryIso3Code = countryIso3Code,
            )
        }
    }

    /**
     * Every argument has a default, including a non-null empty name, so Unknown can be built with
     * no arguments; its value stays Any? and passes to the domain model as is.
     */
    @JsonClass(generateAdapter = true)
    data class Unknown(
        override val id: String = "",
        override val name: String = "",
        override val value: Any? = null,
        override val type: OutputFieldType = OutputFieldType.UNKNOWN,
    ) : OutputFieldDto {
        override fun toBo(): OutputField = OutputField.Unknown(
            id = id,
            name = name,
            value = value,
        )
    }

    /**
     * Each variant overrides this, so callers can convert any OutputFieldDto without checking its
     * subtype.
     */
    fun toBo(): OutputField
}
