/*
 * Holds a text style made of a family name plus integer size and weight, each read from the JSON
 * key of the same name.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CustomizationTexts(
	@Json(name = "family")
	val family: String,
	@Json(name = "size")
	val size: Int,
	@Json(name = "weight")
	val weight: Int,
)
