/*
 * Immutable state for the sender cards screen; its defaults report loading with no error and no
 * cards, so the initial state already shows loading before any fetch finishes.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderCards

import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

data class SenderCardsViewState(
    override val isLoading: Boolean = true,
    override val error: String? = null,
    val cards: List<SenderAccount> = emptyList(),
) : IViewState
