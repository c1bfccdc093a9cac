/*
 * Holds six strings, one per card-entry field, keyed in JSON by the property names; Moshi decodes
 * it through CustomizationHintJsonAdapter, which requires all six.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomizationHint(
    @Json(name = "cardHolderName")
    val cardHolderName: String,

    @Json(name = "cardNumber")
    val cardNumber: String,

    @Json(name = "expiryDate")
    val expiryDate: String,

    @Json(name = "cvv2")
    val cvv2: String,

    @Json(name = "addressStreet")
    val addressStreet: String,

    @Json(name = "zip")
    val zip: String,
)
