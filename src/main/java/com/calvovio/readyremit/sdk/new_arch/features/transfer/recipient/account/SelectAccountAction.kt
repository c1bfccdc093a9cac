/*
 * Forwards a chosen account to a nullable selection callback; the same callback receives null from
 * the clear action.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount

private class SelectAccountAction(
    private val onSelectAccount: (RecipientAccount?) -> Unit
) : Function1<RecipientAccount, Unit> {

    override fun invoke(account: RecipientAccount) {
        onSelectAccount.invoke(account)
    }
}
