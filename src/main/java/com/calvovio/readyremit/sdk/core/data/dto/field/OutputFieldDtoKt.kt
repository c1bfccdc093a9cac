/*
 * Converts domain OutputField values back into their DTO variants by dispatching on the subtype
 * and filling null parts with defaults.
 */
@file:JvmName("OutputFieldDtoKt")

package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * The when has no else branch, so a new OutputField subtype fails to compile here until it gets a
 * mapping.
 */
fun OutputField.toDto(): OutputFieldDto = when (this) {
    is OutputField.Text -> this.toDto()
    is OutputField.Dropdown -> this.toDto()
    is OutputField.Phone -> this.toDto()
    is OutputField.Unknown -> this.toDto()
}

private fun OutputField.Text.toDto() = OutputFieldDto.Text(
    id = id,
    name = name.orEmpty(),
    value = value,
)

private fun OutputField.Dropdown.toDto() = OutputFieldDto.Dropdown(
    id = id,
    name = name,
    value = value,
    displayValue = displayValue,
)

/**
 * Null phone data becomes code 0, an empty number and UNKNOWN, and a null name becomes empty,
 * while Dropdown keeps its name as given.
 */
private fun OutputField.Phone.toDto() = OutputFieldDto.Phone(
    id = id,
    name = name.orEmpty(),
    value = OutputFieldDto.Phone.PhoneDataDto(
        countryPhoneCode = value?.countryPhoneCode ?: 0,
        number = value?.number.orEmpty(),
        countryIso3Code = value?.countryIso3Code ?: CountryIso3Code.UNKNOWN,
    ),
)

private fun OutputField.Unknown.toDto() = OutputFieldDto.Unknown(
    id = id,
    name = name,
    value = value,
)
