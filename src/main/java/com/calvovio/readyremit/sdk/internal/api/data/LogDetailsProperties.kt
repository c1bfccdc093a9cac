/*
 * Carries one log entry for JSON; all fields default to null except platform, which defaults to
 * Android, and only requestId can be reassigned.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogDetailsProperties(
    val platform: String = "Android",
    val version: String? = null,
    val message: String? = null,
    val operation: String? = null,
    val details: String? = null,
    var requestId: String? = null,
    val code: String? = null,
    val stackTrace: String? = null,
)
