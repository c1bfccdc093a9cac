/*
 * Holds a request body for creating a recipient, with each property mapped to the JSON key of the
 * same name. Its fields list holds values of any type, including null.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRecipientRequest(
    @Json(name = "dstCountryIso3Code")
    val dstCountryIso3Code: String,
    @Json(name = "dstCurrencyIso3Code")
    val dstCurrencyIso3Code: String,
    @Json(name = "userType")
    val userType: String,
    @Json(name = "transferMethod")
    val transferMethod: String,
    @Json(name = "fields")
    val fields: List<Any?>,
) {
    /**
     * A value to use for userType.
     */
    companion object {
        const val PERSON_TYPE = "PERSON"
    }
}
