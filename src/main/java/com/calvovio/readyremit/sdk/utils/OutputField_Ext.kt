/*
 * Converts OutputField variants into strings for display and for phone details. stringValue gives
 * raw text, while getDisplayValue masks account numbers and maps country codes to names. When a
 * Context is supplied, it also localizes account-type and wallet-provider dropdowns. Unhandled
 * fields give an empty string in every function here.
 */
package com.calvovio.readyremit.sdk.utils

import android.content.Context
import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.core.ui.model.getLocalizedName
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

internal val OutputField.stringValue: String
    get() = when (this) {
        is OutputField.Text -> value
        is OutputField.Dropdown -> value
        is OutputField.Phone -> "(+${value.countryPhoneCode}) ${value.number}"
        is OutputField.Unhandled -> ""
    }

internal fun OutputField.getDisplayValue(context: Context? = null): String =
    when (this) {
        is OutputField.Text -> {
            when {
                // Only the last four characters are kept, so "DE89370400440532013000" becomes "*
                // 3000". A value shorter than four characters is shown whole after the asterisk.
                id == "BANK_ACCOUNT_NUMBER" || id == "IBAN" || id == "CCI" || id == "IFSC" -> "* ${value.takeLast(4)}"
                // Card numbers are masked unless they carry a known card brand name
                id == "PAYMENT_ACCOUNT_NUMBER" && CardBrandType.entries.all { !value.contains(it.value, ignoreCase = true) } -> "* ${value.takeLast(4)}"
                else -> value
            }
        }
        is OutputField.Dropdown -> {
            when {
                id == "ADDRESS_COUNTRY" -> value.iso3ToCountryName()
                // Without a Context, these two ids fall through to displayText, or to the raw
                // value when displayText is empty.
                id == "BANK_ACCOUNT_TYPE" && context != null -> RecipientAccount.getAccountDisplayName(this).asString(context)
                id == "MOBILE_WALLET_PROVIDER" && context != null -> TransferMethod.MOBILE_WALLET(MobileWallet(value)).getLocalizedName(context)
                displayText.isEmpty() -> value
                else -> displayText
            }
        }
        is OutputField.Phone -> "(+${value.countryPhoneCode}) ${value.number}"
        is OutputField.Unhandled -> ""
    }

/**
 * Returns only the number, without the country code, and an empty string for any non-phone field.
 */
internal fun OutputField.getPhoneValue(): String =
    when (this) {
        is OutputField.Phone -> value.number
        else -> ""
    }

/**
 * Empty when the phone has no ISO3 country code, and also when the field is not a phone.
 */
internal fun OutputField.getPhoneCountryCode(): String =
    when (this) {
        is OutputField.Phone -> value.countryIso3Code ?: ""
        else -> ""
    }
