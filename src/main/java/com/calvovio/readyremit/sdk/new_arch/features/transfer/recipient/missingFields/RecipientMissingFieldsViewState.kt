/*
 * Immutable state for the recipient missing-fields screen: the loading flag and error required by
 * IViewState, plus the fields to show and an optional recipient and quote.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

data class RecipientMissingFieldsViewState(
    override val isLoading: Boolean = false,
    override val error: String? = "",
    val fields: List<Field> = emptyList(),
    val recipient: Recipient? = null,
    val quote: Quote? = null
) : IViewState
