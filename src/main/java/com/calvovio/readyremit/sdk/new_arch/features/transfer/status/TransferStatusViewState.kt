/*
 * Holds the immutable state that the transfer status screen renders: the error and loading fields
 * required by IViewState, plus transfer data and display flags. The error field defaults to an
 * empty string rather than null.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

data class TransferStatusViewState(
    override val error: String? = "",
    override val isLoading: Boolean = false,
    val transfer: GetTransfer? = null,
    val transferFields: TransferFields? = null,
    val pickupDetails : List<OutputField>? = emptyList(),
    val transferid : String = "",
    val shouldShowCancelBanner : Boolean = false,
    val website : String = ""
) : IViewState
