package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.squareup.moshi.JsonClass

/**
 * With no default, a missing or null "recipients" key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class RecipientsDto(
    val recipients: List<RecipientDto>
)
