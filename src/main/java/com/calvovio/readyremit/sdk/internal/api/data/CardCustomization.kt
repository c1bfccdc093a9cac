/*
 * Maps a card customization to JSON through a Moshi-generated adapter, with its entity mode and
 * optional sender id.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardCustomization(
    @Json(name = "customization") val customization: Customization,
    @Json(name = "entityMode") val entityMode: EntityMode = EntityMode.RECIPIENT,
    @Json(name = "senderId") val senderId: String? = null
) {
    /**
     * Each value equals the constant's own name.
     */
    enum class EntityMode(val value: String){
        RECIPIENT("RECIPIENT"),
        SENDER("SENDER")
    }
}
