/*
 * A labeled Money amount, both required, read from JSON.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Adjustment (
    val label: String,
    val amount: Money
)
