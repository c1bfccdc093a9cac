/*
 * Builds the JSON body that styles a card-entry session, using Moshi-generated adapters. A
 * required customization block carries colors, labels, copy, a locale and font settings, and sits
 * beside the entity mode and an optional sender id. Each nested class maps to one nested JSON
 * object under its @Json name.
 */
package com.calvovio.readyremit.sdk.core.data.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A caller that passes only customization gets a RECIPIENT session with a null senderId.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
internal data class CardSessionCustomizationRequest(

    @Json(name = "customization")
    val customization: Customization,

    @Json(name = "entityMode")
    val entityMode: EntityMode = EntityMode.RECIPIENT,

    @Json(name = "senderId")
    val senderId: String? = null,

) {

    /**
     * Each value string equals its constant's name.
     */
    enum class EntityMode(val value: String) {

        RECIPIENT("RECIPIENT"),

        SENDER("SENDER"),

    }

    /**
     * No field has a default, so every one must be supplied.
     */
    @StabilityInferred(parameters = 1)
    @JsonClass(generateAdapter = true)
    internal data class Customization(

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
        val texts: Texts,

        @Json(name = "inputs")
        val inputs: Texts,

    ) {

        /**
         * One shape serves both texts and inputs, so each carries a font family, size and weight.
         */
        @StabilityInferred(parameters = 1)
        @JsonClass(generateAdapter = true)
        data class Texts(

            @Json(name = "family")
            val family: String,

            @Json(name = "size")
            val size: Int,

            @Json(name = "weight")
            val weight: Int,

        )

    }

}
