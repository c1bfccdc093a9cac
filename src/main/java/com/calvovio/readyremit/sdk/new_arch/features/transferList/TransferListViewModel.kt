/*
 * Holds the transfer list screen's state and derives filtered and month-grouped views of the
 * transfers it is given. A category is picked with setSelection, then initialize filters the
 * cached transfers for that category and fills the state. After that, setSearchString narrows the
 * stored transfers and regroups them. All changes go through StateManager copy updates and are
 * exposed through state.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * @hide
 */
internal class TransferListViewModel @Inject constructor(): ViewModel() {

    /**
     * Single owner of screen state; every mutation below replaces it with a modified copy through
     * updateState.
     */
    private val _sm: StateManager<TransferListViewState> =
        StateManager(TransferListViewState(), this)

    val state: StateFlow<TransferListViewState> = _sm.state

    /**
     * Only HISTORY and PENDING send an event; any other category sends nothing.
     */
    internal fun mixPanelInitEvent() {
        when(_sm.state.value.selectedCategory) {
            TransferListCategory.HISTORY -> {
                MixpanelManager.trackEvent("TRANSFER_HISTORY_LIST_VIEWED")
            }
            TransferListCategory.PENDING -> {
                MixpanelManager.trackEvent("PENDING_TRANSFERS_LIST_VIEWED")
            }
            else -> {

            }
        }

    }

    internal fun mixPanelBackEvent() {
        when(_sm.state.value.selectedCategory) {
            TransferListCategory.HISTORY -> {
                MixpanelManager.trackEvent("TRANSFER_HISTORY_LIST_BACK_TAPPED")
            }
            TransferListCategory.PENDING -> {
                MixpanelManager.trackEvent("PENDING_TRANSFERS_LIST_BACK_TAPPED")
            }
            else -> {

            }
        }

    }

    /**
     * Reads selectedCategory, so setSelection must run first for the category to shape filtering,
     * search and grouping. A null list gives an empty state, and the search string is reset so
     * filtered and grouped lists start from the full list.
     */
    fun initialize(cachedTransfers: List<TransferHistory.Transfer>? = emptyList()) {
        // The pending list only keeps pending transfers; any other category keeps them all.
        val transfers = cachedTransfers?.filter {
            state.value.selectedCategory == TransferListCategory.PENDING && it.isPending() || state.value.selectedCategory != TransferListCategory.PENDING
        } ?: emptyList()
        _sm.updateState {
            it.copy(
                searchString = "",
                transfers = transfers,
                withSearch = withSearch(),
                groupByMonth = groupByMonth(),
                filteredTransfers = transfers,
                groupedTransfers = groupTransfers(transfers)
            )
        }

        viewModelScope.launch {
            state.collect {
                if (!it.isLoading) {
                    _sm.updateState {
                        it.copy(
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Compares the enum name with a string; search and month grouping are both on only for
     * HISTORY.
     */
    private fun withSearch(): Boolean {
        return _sm.state.value.selectedCategory.name == "HISTORY"
    }

    private fun groupByMonth(): Boolean {
        return state.value.selectedCategory.name == "HISTORY"
    }

    /**
     * Keys are a short month name plus a four-digit year taken from createdAt. groupBy keeps the
     * order in which keys first appear. A createdAt that is not ISO date-time makes
     * LocalDate.parse throw.
     */
    private fun groupTransfers(transfers: List<TransferHistory.Transfer>): Map<String, List<TransferHistory.Transfer>> {
        return transfers.groupBy {
            val date = LocalDate.parse(it.createdAt, DateTimeFormatter.ISO_DATE_TIME)
            DateTimeFormatter.ofPattern("MMM yyyy").format(date)
        }
    }

    fun setSelection(listCategory: TransferListCategory) {
        _sm.updateState {
            it.copy(
                selectedCategory = listCategory
            )
        }
    }

    /**
     * Matches case-insensitively on the recipient name, the display value, or the full written-out
     * date. An empty search string matches every transfer.
     */
    private fun filterTransfers(searchString: String, transfers: List<TransferHistory.Transfer>): List<TransferHistory.Transfer> {
        return transfers.filter {
            val date = LocalDate.parse(it.createdAt, DateTimeFormatter.ISO_DATE_TIME)
            val formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy");
            val formattedDate = formatter.format(date)
            it.recipientDetails.fullLegalName.contains(searchString, true) ||
                    it.getDisplayValue().contains(searchString, true) ||
                    formattedDate.contains(searchString, true)
        }
    }


    private fun filter() {
        val filteredTransfers = filterTransfers(state.value.searchString, state.value.transfers)
        _sm.updateState {
            it.copy(
                filteredTransfers = filteredTransfers,
                groupedTransfers = groupTransfers(filteredTransfers)
            )
        }

    }


    /**
     * The string is stored before filter runs because filter reads it back from state. Each search
     * starts from the full transfers list, not the previous result.
     */
    internal fun setSearchString(searchString: String) {
        _sm.updateState { it.copy(searchString = searchString) }
        filter()
    }


}
