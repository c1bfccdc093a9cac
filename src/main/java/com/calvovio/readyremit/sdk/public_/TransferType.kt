/*
 * Enumerates the four transfer kinds exposed in the public package.
 */
package com.calvovio.readyremit.sdk.public_

enum class TransferType {
    BANK_ACCOUNT,
    CASH_PICKUP,
    PUSH_TO_CARD,
    MOBILE_WALLET
}
