/*
 * Describes a recipient read through a Moshi-generated adapter, with each key named explicitly.
 * All six properties are required and non-null, and fields has untyped elements, so Moshi yields
 * maps, lists, strings, numbers or booleans.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class RecipientResult(
    @Json(name = "fields")
    val fields: List<Any>,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "recipientId")
    val recipientId: String,
    @Json(name = "recipientType")
    val recipientType: String,
    @Json(name = "senderId")
    val senderId: String
)
