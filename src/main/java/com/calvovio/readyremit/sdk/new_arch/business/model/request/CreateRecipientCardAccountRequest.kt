/*
 * Builds the JSON request body for creating a recipient card account. initFromQuote copies the
 * destination country, currency and transfer method from a quote and wraps the card value in a
 * single field, and Moshi serializes the result with the matching adapter class.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model.request

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateRecipientCardAccountRequest(
    @Json(name = "dstCountryIso3Code") val dstCountryIso3Code: String,
    @Json(name = "dstCurrencyIso3Code") val dstCurrencyIso3Code: String,
    @Json(name = "transferMethod") val transferMethod: String,
    @Json(name = "fields") val fields: List<OutputFieldDto>,
) {

    internal companion object {
        /**
         * The fields list always has exactly one element, built from "CARD_ID" and the card
         * string, which is passed through unchanged; the three other properties each take the
         * .name of the matching quote value.
         */
        internal fun initFromQuote(
            quote: QuoteBo,
            card: String,
        ) = CreateRecipientCardAccountRequest(
            dstCountryIso3Code = quote.destinationCountryISO3Code.name,
            dstCurrencyIso3Code = quote.destinationCurrencyISO3Code.name,
            transferMethod = quote.transferMethod.name,
            fields = listOf(
                OutputFieldDto.Text("CARD_ID", "", card, OutputFieldType.TEXT),
            )
        )
    }
}
