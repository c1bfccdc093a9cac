/*
 * Describes one recipient and its payout account as an Android Parcelable; only the currency and
 * country codes can be reassigned after creation, and accountNumber alone may be null.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientsToList(
    val recipientId: String,
    val senderId: String,
    val recipientType: String,
    val firstName: String,
    val lastName: String,
    var dstCurrencyIso3Code: String,
    var dstCountryIso3Code: String,
    val transferMethod: String,
    val recipientAccountId: String,
    val accountNumber: String?,
    val iban: String,
    val bic: String,
) : Parcelable
