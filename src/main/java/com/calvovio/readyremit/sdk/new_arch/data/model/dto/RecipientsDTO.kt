/*
 * JSON model wrapping a recipients list, handled by a generated Moshi adapter.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientsDTO(
    val recipients: List<Recipient>
)
