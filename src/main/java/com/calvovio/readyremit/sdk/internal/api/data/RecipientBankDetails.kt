/*
 * Parcelable holder for a recipient's IBAN, BIC and account id, each defaulting to empty.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientBankDetails(
    var iban: String = "",
    var bic: String = "",
    var recipientAccountId: String = "",
) : Parcelable
