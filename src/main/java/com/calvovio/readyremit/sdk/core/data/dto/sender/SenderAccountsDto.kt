package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.squareup.moshi.JsonClass

/**
 * A missing or null accounts key fails parsing. An empty array gives an empty list.
 */
@JsonClass(generateAdapter = true)
data class SenderAccountsDto(
    var accounts: List<SenderAccountDto>
)
