/*
 * Carries an identity verification request for Moshi JSON encoding: country code, ID type, front
 * and selfie images, and an optional back image.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderIdVerificationRequest(
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "image") val image: String,
    @Json(name = "backImage") val backImage: String?,
    @Json(name = "selfieImage") val selfieImage: String,
    @Json(name = "idType") val idType: String
)
