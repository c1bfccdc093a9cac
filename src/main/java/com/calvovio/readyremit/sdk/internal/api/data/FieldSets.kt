package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One named group of fields of GetRecipientFields.
 */
@JsonClass(generateAdapter = true)
data class FieldSets(
    @Json(name = "fieldSetId") val fieldSetId: String,
    @Json(name = "fieldSetName") val fieldSetName: String,
    @Json(name = "fields") val fields: List<Fields>,
)
