package com.calvovio.readyremit.sdk

import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.utils.getDisplayValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a request to initiate a transfer in the ReadyRemit SDK.
 *
 * @property dstCountryIso3Code ISO 3166-1 alpha-3 country code of the destination.
 * @property dstCurrencyIso3Code ISO 4217 currency code of the destination account.
 * @property srcCurrencyIso3Code ISO 4217 currency code of the source currency.
 * @property transferMethod Method used to initiate the transfer.
 * @property quoteBy Indicates which amount the quote is based on.
 * @property amount Amount used to generate the quote.
 * @property fee Service charge associated with the transfer.
 * @property quoteHistoryId Identifier of the quote history.
 * @property recipientId Unique identifier of the recipient.
 * @property recipientAccountId Unique identifier of the recipient account.
 * @property sourceAccountId Unique identifier of the source account.
 * @property fields A list of output fields representing recipient and transfer metadata.
 */
@JsonClass(generateAdapter = true)
data class ReadyRemitTransferRequest(
    @Json(name = "dstCountryIso3Code") val dstCountryIso3Code: String,
    @Json(name = "dstCurrencyIso3Code") val dstCurrencyIso3Code: String,
    @Json(name = "srcCurrencyIso3Code") val srcCurrencyIso3Code: String,
    @Json(name = "transferMethod") val transferMethod: String,
    @Json(name = "quoteBy") val quoteBy: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "fee") val fee: Int?,
    @Json(name = "quoteHistoryId") val quoteHistoryId: String,
    @Json(name = "recipientId") val recipientId: String,
    @Json(name = "recipientAccountId") var recipientAccountId: String?,
    @Json(name = "sourceAccountId") var sourceAccountId: String? = null,
    @Json(name = "fields") var fields: List<Any>?,
) {
    /**
     * Every element of fields must be an OutputField; any other element makes the cast throw
     * ClassCastException.
     */
    internal fun toJSON(): Map<String, Any?> {
        // Convert List<Any>? to List<OutputField>? and create map
        val fieldsAssociation = fields?.map { it as OutputField }?.associate { output ->
            val fieldValue = when (output) {
                is OutputField.Text -> output.value
                is OutputField.Dropdown -> output.value
                is OutputField.Phone -> mapOf(
                    "number" to output.value.number,
                    "countryIso3Code" to output.value.countryIso3Code,
                    "countryPhoneCode" to output.value.countryPhoneCode
                )
                else -> ""
            }
            // Keyed by field id, so if two fields share an id, the later one replaces the earlier
            // in the map. Subtypes other than Text, Dropdown and Phone send an empty string as
            // their value.
            output.id to mapOf(
                "id" to output.id,
                "name" to output.name,
                "type" to output.type,
                "value" to fieldValue,
                "displayText" to output.getDisplayValue()
            )
        } ?: emptyMap()

        // Everything is nested under one "TransferPayload" key. A null fee becomes 0 and a null
        // recipientAccountId becomes an empty string, but sourceAccountId keeps its key with a
        // null value. With no fields, "fields" is an empty map.
        return mapOf(
            "TransferPayload" to mapOf(
                "dstCountryIso3Code" to dstCountryIso3Code,
                "dstCurrencyIso3Code" to dstCurrencyIso3Code,
                "srcCurrencyIso3Code" to srcCurrencyIso3Code,
                "transferMethod" to transferMethod,
                "quoteBy" to quoteBy,
                "amount" to amount,
                "fee" to (fee ?: 0),
                "quoteHistoryId" to quoteHistoryId,
                "recipientId" to recipientId,
                "recipientAccountId" to (recipientAccountId ?: ""),
                "sourceAccountId" to sourceAccountId,
                "fields" to fieldsAssociation,
            )
        )
    }
}
