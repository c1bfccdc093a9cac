/*
 * Bundles a Recipient and a RecipientAccount into one value with read-only properties.
 */
package com.calvovio.readyremit.sdk.internal.api.data

data class FlatRecipientAndAccount(
    val recipient: Recipient,
    val account: RecipientAccount,
)
