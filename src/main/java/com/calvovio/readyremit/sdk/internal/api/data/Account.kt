package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.utils.getDisplayValue

/**
 * Account details arrive as output fields and are looked up by id, so any id missing from the list
 * simply yields no value.
 */
interface Account {
    var fields: List<OutputField>

    /**
     * Null when there is no CARD_BRAND or PAYMENT_ACCOUNT_NUMBER field or either display value is
     * null. Otherwise the brand and
     * account-number display values are joined by one space, using the first field with each id.
     */
    val cardNumber: String?
        get() {
            val cardBrandName = this.fields.firstOrNull {
                it.id == FieldIds.CARD_BRAND
            }?.getDisplayValue() ?: return null

            val cardNumber = this.fields.firstOrNull {
                it.id == FieldIds.PAYMENT_ACCOUNT_NUMBER
            }?.getDisplayValue() ?: return null

            return cardBrandName + " " + cardNumber
        }

    object FieldIds {
        const val CARD_BRAND = "CARD_BRAND"
        const val CARD_HOLDER_NAME = "CARD_HOLDER_NAME"
        const val PAYMENT_ACCOUNT_NUMBER = "PAYMENT_ACCOUNT_NUMBER"

        const val BANK = "BANK"
        const val BANK_NAME = "BANK_NAME"
        const val BANK_BRANCH = "BANK_BRANCH"
        const val BANK_ACCOUNT_TYPE = "BANK_ACCOUNT_TYPE"
        const val BANK_ACCOUNT_NUMBER = "BANK_ACCOUNT_NUMBER"

        val PAYMENT_DETAILS_FIELD_IDS = listOf(
            CARD_HOLDER_NAME,
            PAYMENT_ACCOUNT_NUMBER
        )

        val DELIVERY_DETAILS_BANK_BLOCK_FIELD_IDS = listOf(
            BANK_ACCOUNT_NUMBER,
            BANK_NAME,
            BANK_BRANCH,
            BANK_ACCOUNT_TYPE
        )

        val DELIVERY_DETAILS_P2C_BLOCK_FIELD_IDS = listOf(
            CARD_HOLDER_NAME
        )
    }
}
