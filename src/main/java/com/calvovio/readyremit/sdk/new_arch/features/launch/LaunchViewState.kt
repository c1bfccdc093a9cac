/*
 * Immutable state for the launch screen, holding recipients, sender details, corridors and
 * countries fetched at startup.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch

import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

/**
 * Unlike HomeViewState, a default instance starts in the loading state, and recipients and sender
 * details each have their own loading flag.
 */
data class LaunchViewState(
    override val isLoading: Boolean = true,
    override val error: String? = null,
    val recipients: List<Recipient> = listOf(),
    val isLoadingRecipients: Boolean = true,
    val isLoadingSenderDetails: Boolean = true,
    val senderDetails: SenderDetails? = null,
    val senderHasAcceptedPolicies: Boolean = false,
    val possibleCorridors: List<Corridor> = listOf(),
    val countries: List<Country> = listOf()
) : IViewState
