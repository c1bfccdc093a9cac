/*
 * Holds what the recipient profile screen shows: the loading flag and error required by
 * IViewState, the recipient with its accounts and the selected one, and display strings for the
 * holder names, card number, country and bank.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

/**
 * Every field has a default, so RecipientsProfileViewState() means not loading, no error and no
 * data; as a data class, updates can go through copy, which keeps the unchanged fields.
 */
data class RecipientsProfileViewState(
    override val isLoading: Boolean = false,
    override val error: String? = null,
    val selectedAccount: RecipientAccount? = null,
    val accounts: List<RecipientAccount> = listOf(),
    val recipient: Recipient? = null,
    val cardHolderName: String? = null,
    val accountHolderName: String? = null,
    val cardNumber: String? = null,
    val country: String? = null,
    val bankName: String? = null,
    val bankBranch: String? = null,
) : IViewState
