package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor

internal interface IAccount {
    val fields: List<OutputField>

    val cardBrandAndNumber: String?
        get() {
            val brand = fields.stringValueFor("CARD_BRAND")
            val number = fields.stringValueFor("PAYMENT_ACCOUNT_NUMBER")

            // This always returns a string. For example, brand VISA and number 1234 give "VISA *1234".
            return "$brand *$number"
        }
}
