/*
 * Names the two account transfer method strings as shared constants.
 */
package com.calvovio.readyremit.sdk.internal.api.data

class AccountTransferMethods {
    companion object {
        const val PUSH_TO_CARD = "PUSH_TO_CARD"
        const val BANK_ACCOUNT = "BANK_ACCOUNT"
    }
}
