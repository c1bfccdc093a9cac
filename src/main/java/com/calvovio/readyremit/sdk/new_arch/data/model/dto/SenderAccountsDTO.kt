package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.JsonClass

/**
 * accounts is required and may not be null, but an empty list is accepted.
 */
@JsonClass(generateAdapter = true)
internal data class SenderAccountsDTO(
    var accounts: List<SenderAccountData>
)
