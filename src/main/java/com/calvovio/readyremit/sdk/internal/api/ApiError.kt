/*
 * Models an error body with optional message and errors strings from JSON.
 */
package com.calvovio.readyremit.sdk.internal.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "message") val message: String?,
    @Json(name = "errors") val errors: String?
)
