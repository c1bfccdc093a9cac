/*
 * Holds one transfer's summary for JSON exchange. Only confirmationNumber may be null, and every
 * other field is required.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TransferDetails(
        val amount: String,
        val firstName: String,
        val lastName: String,
        val confirmationNumber: String?,
        val deliverySLA: String,
        val transferType: String
)
