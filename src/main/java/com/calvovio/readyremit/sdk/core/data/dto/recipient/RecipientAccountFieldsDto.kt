/*
 * Holds the list of field sets under the JSON key fieldSets; with no default, the list must be
 * supplied.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.FieldSetDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientAccountFieldsDto(
    @Json(name = "fieldSets") val fieldSets: List<FieldSetDto>,
)
