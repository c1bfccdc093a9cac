/*
 * Gathers, as an immutable snapshot, the selections and field data collected while a transfer is
 * being set up, with a null-safe extension that tells whether any of it is set.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * Every field defaults to null, so TransferFlowState() is an empty state, and a changed state is
 * built with copy().
 */
data class TransferFlowState(
    val currentTransfer: TransferDetailsBo? = null,
    val selectedQuote: QuoteByMethodBo? = null,
    val selectedCorridor: CorridorBo? = null,
    val missingTransferFields: List<FieldSet>? = null,
    val additionalTransferDetails: List<OutputField>? = null,
    val cashPickupDetails: List<OutputField>? = null,
    val selectedSenderAccount: SenderAccountBo? = null,
    val selectedRecipientBo: RecipientBo? = null,
    val recipientFieldsToFill: List<FieldSet>? = null,
    val selectedRecipientAccountBo: RecipientAccountBo? = null,
)

/**
 * Returns true for a null receiver or when every listed field is null; selectedRecipientBo and
 * selectedRecipientAccountBo are not checked, so a state holding only those still counts as having
 * no data.
 */
fun TransferFlowState?.hasNoData() = this == null || (
    (this.currentTransfer == null) &&
    (this.selectedQuote == null) &&
    (this.selectedCorridor == null) &&
    (this.missingTransferFields == null) &&
    (this.additionalTransferDetails == null) &&
    (this.cashPickupDetails == null) &&
    (this.selectedSenderAccount == null) &&
    (this.recipientFieldsToFill == null)
)
