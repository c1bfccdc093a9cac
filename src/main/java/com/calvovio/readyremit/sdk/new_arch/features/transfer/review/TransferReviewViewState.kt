/*
 * Holds the transfer review state as one data class that implements IViewState, combining the
 * shared loading and error flags with the quote, recipient and account data, the pickup and
 * additional output fields, the transfer details and the branding flags.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

/**
 * A default instance starts with isLoading true and no data, and its pickupDetails and
 * additionalFields are empty lists even though both may be null. senderAccount and
 * isVisaSensoryBrandingComplete are var, so they can change without copy, and that change also
 * alters the results of equals and hashCode.
 */
internal data class TransferReviewViewState(
    override val isLoading: Boolean = true,
    override val error: String? = null,
    val quote: Quote? = null,
    val recipient: Recipient? = null,
    val pickupDetails: List<OutputField>? = emptyList(),
    val additionalFields: List<OutputField>? = emptyList(),
    val recipientAccount: RecipientAccount? = null,
    val transferFields: TransferFields? = null,
    val isQuoteOutdated: Boolean = false,
    val isTransferLoading: Boolean = false,
    val transferDetails: GetTransfer? = null,
    val quoteBy: String? = null,
    var senderAccount: SenderAccount? = null,
    val isVisaSensoryBrandingVisible: Boolean = false,
    var isVisaSensoryBrandingComplete: Boolean = false
) : IViewState
