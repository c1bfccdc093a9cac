/*
 * Holds one immutable snapshot of the recipient card screen: the recipient and quote, card session
 * details, loading and error status, and the accounts being edited, created or carried onward.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CardSessionCustomizationRequest

/**
 * Defaults describe the first render: loading is on, the button is disabled, the CVV disclaimer is
 * hidden, every object field is null, and operation is an empty string rather than null.
 */
data class RecipientCardViewState(
    val recipient: RecipientBo? = null,
    val quote: QuoteBo? = null,
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val cardId: String? = null,
    val domainURL: String? = null,
    val operation: String = "",
    val sessionCustomization: CardSessionCustomizationRequest? = null,
    val isButtonEnabled: Boolean = false,
    val shouldShowCVVDisclaimer : Boolean = false,

    val editingCard: RecipientAccountBo? = null,
    val createdAccount: RecipientAccountBo? = null,
    val useAccountToNextScreen: RecipientAccountBo? = null
)
