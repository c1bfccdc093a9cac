/*
 * Moshi model for a JSON object holding a required fieldSets list of FieldSets.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRecipientFields(
    @Json(name = "fieldSets")
    val fieldSets: List<FieldSets>,
)
