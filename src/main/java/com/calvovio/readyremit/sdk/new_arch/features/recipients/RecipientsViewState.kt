/*
 * Immutable state of the recipients screen, whose defaults describe a first load with recipients
 * and sender details both pending, no search text, and policies not yet accepted.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

/**
 * As a data class, the state is changed through copy, which keeps every field not named, such as
 * searchString.
 */
data class RecipientsViewState(
    override val isLoading: Boolean = true,
    override val error: String? = null,
    val recipients: List<Recipient> = emptyList(),
    val filteredRecipients: List<Recipient> = emptyList(),
    val isLoadingRecipients: Boolean = true,
    val isLoadingSenderDetails: Boolean = true,
    val senderDetails: SenderDetails? = null,
    val searchString: String = "",
    val policiesAccepted: Boolean = false
): IViewState
