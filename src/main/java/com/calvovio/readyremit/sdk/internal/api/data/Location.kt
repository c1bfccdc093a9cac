package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A pickup location by id and name.
 */
@JsonClass(generateAdapter = true)
internal data class Location(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
)
