/*
 * Immutable snapshot of the choose-recipient-account screen, replaced through copy by the view
 * model.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

/**
 * destinationCurrency defaults to an empty string, the same fallback the view model uses. The two
 * account lists are the halves of one partition of the recipient's accounts.
 */
data class ChooseRecipientAccountViewState (
    override val error: String? = null,
    override val isLoading: Boolean = false,
    val recipient: Recipient? = null,
    val transferType: String? = null,
    val destinationCurrency: String? = "",
    val matchingAccounts: List<RecipientAccount> = emptyList(),
    val nonMatchingAccounts: List<RecipientAccount> = emptyList()
): IViewState
