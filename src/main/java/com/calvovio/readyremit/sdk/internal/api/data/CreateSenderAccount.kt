package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Attributes to use when creating a sender account
 *
 * @property countryIso3Code ISO3 country code. e.g. USA
 * @property currencyIso3Code ISO3 currency code. e.g. USD
 * @property accountType Account type, defaults to CARD
 * @property accountHolderId Identifier of the account holder
 * @property name Name of the account
 * @property fields Additional fields of the form
 */
@JsonClass(generateAdapter = true)
data class CreateSenderAccount (
    @Json(name = "countryIso3Code") val countryIso3Code: String,
    @Json(name = "currencyIso3Code") val currencyIso3Code: String,
    @Json(name = "accountType") val accountType: String = "CARD",
    @Json(name = "accountHolderId") val accountHolderId: String,
    @Json(name = "name") val name: String,
    @Json(name = "fields") val fields: List<OutputField>,
)
