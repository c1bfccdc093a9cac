package com.calvovio.readyremit.sdk

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 *
 * Parcelable of ReadyRemitBalanceCheck.
 *
 * @param alias The alias of the card.
 * @param balance The balance of the card.
 * @param last4 The last 4 digits of the card.
 * @param externalId An external ID tied to the card.
 *
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class ReadyRemitBalanceCheck constructor(
    val alias: String,
    val balance: BigDecimal,
    val last4: String,
    val externalId: String,
) : Parcelable
