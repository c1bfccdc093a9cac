/*
 * Immutable state for the home screen, implementing IViewState's isLoading and error; a default
 * instance shows the holiday alert, with zero counts, empty lists and policies not yet accepted.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

/**
 * New states are built with copy(), so any field left unset keeps its value from the previous
 * state.
 */
data class HomeViewState(
    val policiesAccepted: Boolean = false,
    val showHolidayAlert: Boolean = true,
    val pendingTransfersCount: Int = 0,
    val transferHistoryCount: Int = 0,
    val homeMenuItems: ArrayList<HomeViewMenuItem> = arrayListOf(),
    val transferList: List<TransferHistory.Transfer> = listOf(),
    override val isLoading: Boolean = false,
    override val error: String? = null
) : IViewState
