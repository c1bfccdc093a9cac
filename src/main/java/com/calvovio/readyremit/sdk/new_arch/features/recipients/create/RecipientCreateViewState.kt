/*
 * Holds the screen state for creating or updating a recipient, with the error and loading values
 * that IViewState requires.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

/**
 * The defaults describe an idle create flow in which no fields, recipient, upserted recipient or
 * quote has been loaded yet.
 */
internal data class RecipientCreateViewState(
    override val error: String? = "",
    override val isLoading: Boolean = false,
    val isFromTransferFlow: Boolean = false,
    val fields: List<Field> = emptyList(),
    val recipientAccountFields: List<RecipientAccountFields> = emptyList(),
    val recipient: Recipient? = null,
    val upsertedRecipient: Recipient? = null,
    val quote: Quote? = null,
    val recipientDataAction: RecipientDataAction = RecipientDataAction.CREATE
) : IViewState
