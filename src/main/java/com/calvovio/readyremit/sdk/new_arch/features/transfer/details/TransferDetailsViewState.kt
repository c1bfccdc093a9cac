/*
 * Holds the immutable state of a transfer-details screen: a loading flag, an optional error, and
 * the fetched transfer, recipient, accounts and field lists.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

data class TransferDetailsViewState(
    override val isLoading: Boolean = true,
    override val error: String? = null,

    val transferDetails: GetTransfer? = null,
    val recipient: Recipient? = null,
    val recipientAccount: RecipientAccount? = null,
    val pickupDetails: List<OutputField>? = listOf(),
    val additionalFields: List<OutputField>? = listOf(),
    val senderAccount: SenderAccount? = null
) : IViewState
