/*
 * Immutable state for a transfer list screen: loading and error fields required by IViewState,
 * plus selected category, search text, transfers and separate filtered and month-grouped
 * collections.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList

import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

/**
 * Every field has a default, so TransferListViewState() is not loading, has no error, selects
 * HISTORY, has search and grouping off, and holds empty lists and map.
 */
data class TransferListViewState(
    override val isLoading: Boolean = false,
    override val error: String? = null,
    val selectedCategory: TransferListCategory = TransferListCategory.HISTORY,
    val searchString: String = "",
    val transfers: List<TransferHistory.Transfer> = listOf(),
    val withSearch: Boolean = false,
    val groupByMonth: Boolean = false,
    val filteredTransfers: List<TransferHistory.Transfer> = listOf(),
    val groupedTransfers: Map<String, List<TransferHistory.Transfer>> = mapOf(),
) : IViewState
