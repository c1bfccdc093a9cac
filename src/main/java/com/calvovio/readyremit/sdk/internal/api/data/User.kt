/*
 * Models a user by its source currency, carried as the JSON field "sourceCurrency".
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class User(
    @Json(name = "sourceCurrency")
    val sourceCurrency: Currency
)
