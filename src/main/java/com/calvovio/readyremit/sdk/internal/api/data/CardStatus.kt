/*
 * Carries a card's id, status and message, each a non-null string mapped from the JSON key of the
 * same name.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CardStatus(
    @Json(name = "id") val id: String,
    @Json(name = "status") val status: String,
    @Json(name = "message") val message: String
)
