package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for a Card Session.
 */
@JsonClass(generateAdapter = true)
internal data class CardSessionDTO(
    @Json(name = "id")
    val id: String,
    @Json(name = "cvv2Required")
    val cvv2Required: Boolean
)
