/*
 * Wraps the list of recipients decoded from a JSON response.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientsWithAccountsResponse(
    val recipients: List<Recipient>
)
