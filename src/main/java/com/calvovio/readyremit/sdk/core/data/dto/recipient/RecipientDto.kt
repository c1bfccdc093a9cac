/*
 * Carries one recipient, with its fields and accounts, as read from JSON.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonClass

/**
 * Each property has a default, so missing keys become empty strings or lists.
 */
@JsonClass(generateAdapter = true, )
data class RecipientDto(
    val recipientId: String = "",
    val senderId: String = "",
    val recipientType: String = "",
    val firstName: String = "",
    val lastName: String ="",
    val fields: List<OutputFieldDto> = emptyList(),
    var recipientAccounts: List<RecipientAccountDto> = emptyList(),
)
