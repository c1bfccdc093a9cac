/*
 * Turns a transfer method into a display label. The three fixed methods map to localized strings.
 * Mobile wallets are labelled by provider id, putting a brand prefix before the lowercased
 * localized mobile-wallet label. Any other method falls back to its name.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import android.content.Context

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

fun TransferMethod.getLocalizedName(ctx: Context): String {
    return when {
        // The fixed methods are matched with equality, and these branches are tried in order
        // before the type check.
        this == TransferMethod.BANK_ACCOUNT -> ctx.resources.getString(R.string.rrm_bank_transfer)
        this == TransferMethod.CASH_PICKUP -> ctx.resources.getString(R.string.rrm_cash_pickup_label)
        this == TransferMethod.PUSH_TO_CARD -> ctx.resources.getString(R.string.rrm_push_to_card_label)
        // MOBILE_WALLET is matched by type because it carries a walletProvider that varies per
        // instance.
        this is TransferMethod.MOBILE_WALLET -> {
            // A null or unlisted provider id returns the localized label as is, not lowercased.
            // Some different ids share the same brand prefix.
            return when (this.walletProvider?.id) {
                "PH010197" -> ctx.getString(R.string.rrm_mobile_wallet).lowercase().let { "Maya $it" }
                "PH010198" -> ctx.getString(R.string.rrm_mobile_wallet).lowercase().let { "GCash $it" }
                "PH010199" -> ctx.getString(R.string.rrm_mobile_wallet).lowercase().let { "DCPay $it" }
                "MTN_MOBILE_MONEY" -> ctx.getString(R.string.rrm_mobile_wallet).lowercase().let { "MTN Mobile Money $it" }
                "PAYMAYA" -> ctx.getString(R.string.rrm_mobile_wallet).lowercase().let { "Maya $it" }
                "GCASH" -> ctx.getString(R.string.rrm_mobile_wallet).lowercase().let { "Gcash $it" }
                "GH22000002" -> ctx.getString(R.string.rrm_mobile_wallet).lowercase().let { "MTN $it" }
                "GH22000003" -> ctx.getString(R.string.rrm_mobile_wallet).lowercase().let { "Vodafone $it" }
                "GH22000004" -> ctx.getString(R.string.rrm_mobile_wallet).lowercase().let { "AirtelTipo $it" }
                "AIRTEL_MONEY" -> ctx.getString(R.string.rrm_mobile_wallet).lowercase().let { "AirtelMoney $it" }
                else -> ctx.getString(R.string.rrm_mobile_wallet)
            }
        }

        else -> name
    }
}
