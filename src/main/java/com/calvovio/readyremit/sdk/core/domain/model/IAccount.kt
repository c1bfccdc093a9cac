package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor

internal interface IAccount {
    val fields: List<OutputField>

    val cardBrandAndNumber: String?
        get() {
            val brand = fields.stringValueFor("CARD_BRAND") ?: return null
            val number = fields.stringValueFor("PAYMENT_ACCOUNT_NUMBER") ?: return null

            // Null without a brand or a number. For example, brand VISA and number 1234 give "VISA *1234".
            return "$brand *$number"
        }
}
