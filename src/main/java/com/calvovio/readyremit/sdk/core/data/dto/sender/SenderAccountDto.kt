/*
 * Declares the Moshi-mapped sender account record: four required strings, two optional ones and a
 * required list of output fields.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderAccountDto(
    var accountId: String,
    var name: String?,
    var accountType: String,
    var accountHolderId: String?,
    var currencyIso3Code: String,
    var countryIso3Code: String,
    var fields: List<OutputFieldDto>
)
