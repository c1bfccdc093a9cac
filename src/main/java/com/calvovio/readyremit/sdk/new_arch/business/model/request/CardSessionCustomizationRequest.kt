/*
 * Describes the JSON body of a card-session customization request: styling, labels, locale and
 * font settings, plus an entity mode and optional sender id, each property bound to its JSON key
 * through Moshi's @Json names.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; entityMode falls back to RECIPIENT and senderId to
 * null when omitted.
 */
@JsonClass(generateAdapter = true)
data class CardSessionCustomizationRequest(
    @Json(name = "customization") val customization: Customization,
    @Json(name = "entityMode") val entityMode: EntityMode = EntityMode.RECIPIENT,
    @Json(name = "senderId") val senderId: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class Customization(
        @Json(name = "primaryColor") val primaryColor: String,
        @Json(name = "submitButtonLabel") val submitButtonLabel: String,
        @Json(name = "submitBorderRadius") val submitBorderRadius: Int,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String,
        @Json(name = "locale") val locale: String,
        @Json(name = "texts") val texts: Texts,
        @Json(name = "inputs") val inputs: Texts
    ) {
        /**
         * Both texts and inputs use this one type, so changing it alters both font styles.
         */
        @JsonClass(generateAdapter = true)
        data class Texts(
            @Json(name = "family") val family: String,
            @Json(name = "size") val size: Int,
            @Json(name = "weight") val weight: Int,
        )
    }

    /**
     * Each constant's value repeats its own name.
     */
    enum class EntityMode(val value: String) {
        RECIPIENT("RECIPIENT"),
        SENDER("SENDER"),
    }
}
