/*
 * The request body for a logged event: severity, message and timestamp strings plus a nested
 * properties object, serialized by Moshi under the JSON names given.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogEventRequest(
    @Json(name = "severityLevel") val severityLevel: String,
    @Json(name = "message") val message: String,
    @Json(name = "dateTime") val dateTime: String,
    @Json(name = "properties") val properties: EventProperties,
) {
    /**
     * Every property has a default, so callers pass only the values they need; requestId is var
     * and can be set after construction.
     */
    @JsonClass(generateAdapter = true)
    data class EventProperties(
        val platform: String = "Android",
        val version: String? = null,
        val message: String? = null,
        val operation: String? = null,
        val details: String? = null,
        var requestId: String? = null,
        val code: String? = null
    )
}
