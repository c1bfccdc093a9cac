/*
 * Holds the customization settings decoded from JSON with Moshi; every property is bound to the
 * JSON key of the same name, and only hints is nullable.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Texts and inputs share one type.
 */
@JsonClass(generateAdapter = true)
data class Customization(
    @Json(name = "primaryColor")
    val primaryColor: String,

    @Json(name = "submitButtonLabel")
    val submitButtonLabel: String,

    @Json(name = "submitBorderRadius")
    val submitBorderRadius: Int,

    @Json(name = "title")
    val title: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "locale")
    val locale: String,

    @Json(name = "texts")
    val texts: CustomizationTexts,

    @Json(name = "inputs")
    val inputs: CustomizationTexts,

    @Json(name = "hints")
    val hints: List<CustomizationHint>?
)
