/*
 * Holds the list parsed from a JSON object's required "recipients" key.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientsAndAccounts(
        @Json(name = "recipients") val recipients: List<RecipientAndAccountStructure>
)
