/*
 * Immutable snapshot of the sender-accounts screen, which starts out loading with no cards, error
 * or open details.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo

data class SenderAccountsViewState(
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val cards: List<SenderAccountBo> = listOf(),
    val isPreview: Boolean = false,
    val showCardDetails: SenderAccountBo? = null,
)
