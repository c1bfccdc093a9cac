/*
 * Holds one log entry as three strings and a nested properties object, all of them required, and
 * has a generated Moshi adapter.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LogDetails(
    @Json(name = "severityLevel")
    val severityLevel: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "dateTime")
    val dateTime: String,
    @Json(name = "properties")
    val properties: LogDetailsProperties
)
