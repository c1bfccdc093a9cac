package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A transfer type by id and name, as the backend lists them.
 */
@JsonClass(generateAdapter = true)
data class TransferType(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
)
