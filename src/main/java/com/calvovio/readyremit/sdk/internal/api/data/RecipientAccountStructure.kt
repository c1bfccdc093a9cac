/*
 * Holds one recipient account description as read from JSON by Moshi, with four required strings
 * plus fields and accountNumber, which fall back to defaults when absent.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer.Field
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Requesting a generated adapter makes Moshi use the RecipientAccountStructureJsonAdapter class
 * below for this type.
 */
@JsonClass(generateAdapter = true)
data class RecipientAccountStructure(

    @param:Json(name = "dstCurrencyIso3Code") val dstCurrencyIso3Code: String,
    @param:Json(name = "dstCountryIso3Code") val dstCountryIso3Code: String,
    @param:Json(name = "transferMethod")val transferMethod: String,
    @param:Json(name = "recipientAccountId")val recipientAccountId: String,
    @param:Json(name = "fields")val fields: List<Field> = listOf(),
    @param:Json(name = "accountNumber")val accountNumber: String? = "",
)
