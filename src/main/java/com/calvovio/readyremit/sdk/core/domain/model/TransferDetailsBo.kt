/*
 * Holds the full details of one transfer: its quote, sender, recipient, optional account and
 * customer data, output fields, status and whether it can be cancelled.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * Only some values are nullable, such as confirmationNumber, createdAt, dateAvailable,
 * recipientAccountDetails and customer; the rest must always be supplied.
 */
data class TransferDetailsBo(
    val transferId: String,
    val confirmationNumber: String?,
    val createdAt: String?,
    val quote: QuoteBo,
    val senderDetails: SenderDetailsBo,
    val recipientDetails: RecipientBo,
    val recipientAccountDetails: RecipientAccountBo?,
    val disclaimers: List<Any>,
    val customer: CustomerDetailsBo?,
    val dateAvailable: String?,
    val fields: List<OutputField>,
    val status: TransferBo.Status,
    val isCancellable: Boolean
)
