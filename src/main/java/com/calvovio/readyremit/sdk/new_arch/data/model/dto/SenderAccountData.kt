/*
 * Moshi-mapped shape of one sender account in the JSON payload; name and accountHolderId may be
 * null or absent, the other properties are required.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderAccountData(
    var accountId: String,
    var name: String?,
    var accountType: String,
    var accountHolderId: String?,
    var currencyIso3Code: String,
    var countryIso3Code: String,
    var fields: List<OutputField>
)
