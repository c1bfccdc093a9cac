/*
 * Passes the profile state's selected account, which may be null, to the transfer navigation
 * callback; the account is read at each call.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount

internal class NavigateToRecipientTransferAction(
    private val navigateToRecipientTransfer: (RecipientAccount?) -> Unit,
    private val state:                       RecipientsProfileViewState
) : () -> Unit {
    override fun invoke() {
        navigateToRecipientTransfer(state.selectedAccount)
    }

}
