/*
 * Holds a transfer cancellation request body: a required sender id and a reason that defaults to
 * "NO_RCV_LOC".
 */
package com.calvovio.readyremit.sdk.core.data.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class TransferCancellationRequest(
    val cancellationReason: String = "NO_RCV_LOC",
    val senderId: String,
)
