package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One choice of a dropdown field, as the options endpoints and the field lists send it.
 */
@JsonClass(generateAdapter = true)
data class Option(
    @Json(name = "id") override val id: String = "",
    @Json(name = "name") override val name: String = "",
) : DefaultOption(), IDropdownOption
