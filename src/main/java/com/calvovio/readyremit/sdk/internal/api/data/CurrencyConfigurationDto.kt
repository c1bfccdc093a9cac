/*
 * Currency settings read by a Moshi-generated adapter. All three JSON fields are non-null, so a
 * missing field fails parsing.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CurrencyConfigurationDto(
    @Json(name = "rspName")
    val rspName: String,
    @Json(name = "decimalPlaces")
    val decimalPlaces: Int,
    @Json(name = "roundDirection")
    val roundDirection: String
)
