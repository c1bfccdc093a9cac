/*
 * Holds what the receipt screen shows as one immutable value: a loading flag, an optional error,
 * and the recipient, quote, sender, account, transfer and output field lists, each null or empty
 * until set.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * The defaults give the first state: isLoading is true and nothing else is set yet.
 */
internal data class ReceiptViewState(
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val recipient: RecipientBo? = null,
    val quote: QuoteBo? = null,
    val location: List<OutputField> = emptyList(),
    val senderAccount: SenderAccountBo? = null,
    val transfer: TransferDetailsBo? = null,
    val sender: SenderDetailsBo? = null,
    val additionalFields: List<OutputField> = emptyList()
)
