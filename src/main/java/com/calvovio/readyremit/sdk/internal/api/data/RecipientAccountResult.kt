/*
 * Holds one recipient account's id, optional account number and field list, read and written by
 * RecipientAccountResultJsonAdapter under same-named JSON keys.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer.Field
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class RecipientAccountResult(

    @Json(name = "recipientAccountId")
    val recipientAccountId: String,

    @Json(name = "accountNumber")
    val accountNumber: String?,

    @Json(name = "fields")
    val fields: List<Field>
)
