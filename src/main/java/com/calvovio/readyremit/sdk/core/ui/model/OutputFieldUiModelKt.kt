/*
 * Turns verified output fields into display text: a localized label for the field and a readable
 * string for its value. Both functions need an Android Context to resolve string resources.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import android.content.Context
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.getStringValueForDropdownField
import com.calvovio.readyremit.sdk.core.domain.model.field.getStringValueForTextField
import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.core.ui.asString

/**
 * Known ids map to fixed label resources, and both country ids share one label; any other id falls
 * back to text derived from the field's own name.
 */
internal fun OutputField.verifiedName(context: Context): String =
    when (id) {
        "MIDDLE_NAME" -> context.getString(R.string.rrm_personal_information_legal_middle_name)
        "FIRST_NAME" -> context.getString(R.string.rrm_personal_information_legal_first_name)
        "LAST_NAME" -> context.getString(R.string.rrm_personal_information_legal_last_name)
        "SECOND_LAST_NAME" -> context.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
        "PHONE_NUMBER" -> context.getString(R.string.rrm_phone_number)
        "CARD_HOLDER_NAME" -> context.getString(R.string.rrm_card_holder_name)
        "CARD_BRAND" -> context.getString(R.string.rrm_card_information_card_brand)
        "MOBILE_WALLET_PROVIDER" -> context.getString(R.string.rrm_mobile_wallet)
        "BANK_BRANCH" -> context.getString(R.string.rrm_bank_branch)
        "BANK_ACCOUNT_NUMBER" -> context.getString(R.string.rrm_bank_account_label)
        "BANK_ACCOUNT_TYPE" -> context.getString(R.string.rrm_type_of_account)
        "BIC" -> context.getString(R.string.rrm_common_bic)
        "BANK_NAME" -> context.getString(R.string.rrm_bank_name)
        "IBAN" -> context.getString(R.string.rrm_common_iban)
        "ID_COUNTRY" -> context.getString(R.string.rrm_country)
        "ADDRESS_COUNTRY" -> context.getString(R.string.rrm_country)
        else -> this.name.or("null")
    }

/**
 * Branches on the OutputField subtype: dropdown, text and phone fields render their stored value,
 * a null phone value becomes an empty string, and an Unknown field resolves a default UiString.
 */
internal fun OutputField.localizedStringValue(context: Context): String = when (this@localizedStringValue) {
    is OutputField.Dropdown -> {
        // Only the bank account type dropdown is translated here; every other dropdown uses the
        // shared dropdown string helper.
        when (id) {
            "BANK_ACCOUNT_TYPE" -> {
                // The code is lowercased first, so "C" and "c" both become the checking label; any
                // other code, including a null value, resolves UiString(0).
                when (value?.lowercase()) {
                    "c" -> UiString(R.string.rrm_checking_account)
                    "p" -> UiString(R.string.rrm_savings_accounts)
                    else -> UiString(0)
                }.asString(context)
            }
            else -> this@localizedStringValue.getStringValueForDropdownField()
        }
    }
    is OutputField.Text -> this@localizedStringValue.getStringValueForTextField()
    is OutputField.Phone -> this@localizedStringValue.value?.toString() ?: ""
    is OutputField.Unknown -> UiString().asString(context)
}
