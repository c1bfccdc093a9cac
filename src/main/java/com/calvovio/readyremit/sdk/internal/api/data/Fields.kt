/*
 * Holds one form field as decoded from JSON by a Moshi-generated adapter: its type, choices,
 * length limits, validation regex, identifiers, display texts and required flag.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because options is typed as Any?, each element keeps Moshi's untyped form, such as String,
 * Double, Boolean, List, Map or null.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public data class Fields(
    @Json(name = "fieldType")
    public val fieldType: String?,
    @Json(name = "options")
    public val options: List<@JvmSuppressWildcards Any?>? = null,
    @Json(name = "minLength")
    public val minLength: Int?,
    @Json(name = "maxLength")
    public val maxLength: Int?,
    @Json(name = "regex")
    public val regex: String?,
    @Json(name = "fieldId")
    public val fieldId: String?,
    @Json(name = "name")
    public val name: String?,
    @Json(name = "hintText")
    public val hintText: String?,
    @Json(name = "isRequired")
    public val isRequired: Boolean?,
    @Json(name = "placeholderText")
    public val placeholderText: String?,
)
