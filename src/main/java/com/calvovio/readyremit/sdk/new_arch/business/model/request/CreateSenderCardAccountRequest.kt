/*
 * Builds the JSON request body for registering a sender's card account, with country, currency and
 * account type defaulting to USA, USD and CARD.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSenderCardAccountRequest(
    @Json(name = "countryIso3Code") val countryIso3Code: String = "USA",
    @Json(name = "currencyIso3Code") val currencyIso3Code: String = "USD",
    @Json(name = "accountType") val accountType: String = "CARD",
    @Json(name = "accountHolderId") val accountHolderId: String,
    @Json(name = "name") val name: String,
    @Json(name = "fields") val fields: List<OutputFieldDto>,
) {

    internal companion object {
        /**
         * Only the holder id, name and fields are passed, so the three defaults always apply. The
         * name is the card's last four characters, so "4111111111111111" gives "1111", and a card
         * shorter than four characters is used whole.
         */
        fun initFromCard(
            card: String,
            senderId: String,
        ) = CreateSenderCardAccountRequest(
            accountHolderId = senderId,
            name = card.takeLast(4),
            fields = listOf(
                OutputFieldDto.Text("CARD_ID", "", card, OutputFieldType.TEXT),
            )
        )
    }
}
