/*
 * Holds a recipient's identity fields together with that recipient's list of accounts, carried as
 * JSON through Moshi.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so a JSON object must supply all six keys to be read.
 */
@JsonClass(generateAdapter = true)
data class RecipientAndAccountStructure(
    @Json(name = "recipientId")
    val recipientId: String,
    @Json(name = "senderId")
    val senderId: String,
    @Json(name = "recipientType")
    val recipientType: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "recipientAccounts")
    val recipientAccounts: List<RecipientAccountStructure>,
)
