/*
 * A single shared no-op handler for places that need an account callback but ignore selections.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount

private object IgnoreAccountSelectionAction : Function1<RecipientAccount, Unit> {

    override fun invoke(account: RecipientAccount) {
        // Do nothing
    }
}
