/*
 * Names which account types, sender, recipient, both or none, are being edited.
 */
package com.calvovio.readyremit.sdk.internal

internal enum class AccountTypeEditing {
    SENDER,
    RECIPIENT,
    BOTH,
    NONE
}
