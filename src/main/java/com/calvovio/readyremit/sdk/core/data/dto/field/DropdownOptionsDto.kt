package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One choice of a dropdown field, as the field lists send it.
 */
@JsonClass(generateAdapter = true)
data class DropdownOptionsDto(
    @Json(name = "id") override val id: String,
    @Json(name = "name") override val name: String,
) : IDropdownOption
