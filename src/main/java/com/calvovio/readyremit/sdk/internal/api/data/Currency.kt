/*
 * Every property defaults to an empty string or zero when absent from the JSON.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
  val name: String = "",
  val iso3Code: String = "",
  val symbol: String = "",
  val decimalPlaces: Int = 0,
  val roundDirection: String = ""
)
