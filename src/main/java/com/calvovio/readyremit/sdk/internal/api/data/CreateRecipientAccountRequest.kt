/*
 * Holds a request body for creating a recipient account, with each property mapped to the JSON key
 * of the same name and every property required.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRecipientAccountRequest(
    @Json(name = "dstCountryIso3Code")
    val dstCountryIso3Code: String,
    @Json(name = "dstCurrencyIso3Code")
    val dstCurrencyIso3Code: String,
    @Json(name = "transferMethod")
    val transferMethod: String,
    @Json(name = "fields")
    val fields: List<OutputField>,
)
