/*
 * Holds one immutable snapshot of the sender card screen, shaped like the recipient state but
 * identified by a sender id instead of recipient and quote objects.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CardSessionCustomizationRequest

/**
 * Starts loading with the button disabled; unlike the recipient state, operation defaults to null,
 * so readers must handle its absence.
 */
data class SenderCardViewState(
    val senderId: String? = null,
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val cardId: String? = null,
    val domainURL: String? = null,
    val operation: String? = null,
    val sessionCustomization: CardSessionCustomizationRequest? = null,
    val isButtonEnabled: Boolean = false,
    val showCVVDisclaimer: Boolean = false,

    val editingCard: SenderAccountBo? = null,
    val createdAccount: SenderAccountBo? = null,
    val useAccountToNextScreen: SenderAccountBo? = null
)
