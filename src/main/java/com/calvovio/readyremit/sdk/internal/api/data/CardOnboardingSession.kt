/*
 * Holds a card onboarding session that Moshi reads through CardOnboardingSessionJsonAdapter. Only
 * status is mutable, and cardId is the only nullable field.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardOnboardingSession(
    @Json(name = "status") var status: String,
    @Json(name = "id") val id: String,
    @Json(name = "expirationDate") val expirationDate: String,
    @Json(name = "cardId") val cardId: String?,
    @Json(name = "customization") val customization: Customization,
    @Json(name = "cvv2Required") val cvv2Required: Boolean
)
