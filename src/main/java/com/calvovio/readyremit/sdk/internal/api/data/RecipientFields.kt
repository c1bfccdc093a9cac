/*
 * Groups string constants for kinds of recipient field, such as phone number, IBAN and bank
 * details, and each constant's value is exactly its own name.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class RecipientFields {
    /**
     * Only the companion has members, so the class itself holds no state.
     */
    companion object  {
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val SECOND_LAST_NAME = "SECOND_LAST_NAME"
        const val BANK_ACCOUNT_NUMBER = "BANK_ACCOUNT_NUMBER"
        const val PAYMENT_ACCOUNT_NUMBER = "PAYMENT_ACCOUNT_NUMBER"
        const val IBAN = "IBAN"
        const val CCI = "CCI"
        const val IFSC = "IFSC"
        const val BANK_NAME = "BANK_NAME"
        const val BANK_BRANCH = "BANK_BRANCH"
    }
}
