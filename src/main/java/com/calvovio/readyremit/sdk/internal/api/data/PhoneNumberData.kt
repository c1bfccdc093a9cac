package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A phone number with its country; the dialing code may be absent.
 */
@JsonClass(generateAdapter = true)
data class PhoneNumberData(
    @Json(name = "countryIso3Code") val countryIso3Code: String,
    @Json(name = "countryPhoneCode") val countryPhoneCode: Int?,
    @Json(name = "number") val number: String,
)
