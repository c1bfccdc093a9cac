/*
 * Keeps the home screen's state in one StateFlow held by a StateManager, and changes it for policy
 * acceptance, transfer-history loading, holiday-alert dismissal and menu updates. Each action
 * passes a copy of HomeViewState to _sm.updateState. The two network actions run in
 * viewModelScope, so they stop when the ViewModel is cleared. Loading history starts the fetch and
 * a 3-second timer together, and clears isLoading only after both have finished.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.new_arch.business.AcceptAllPoliciesUseCase
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferHistoryUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class HomeViewModel @Inject constructor(
    private val acceptAllPoliciesUseCase: AcceptAllPoliciesUseCase,
    private val rrErrorMapper: ReadyRemitErrorMapper,
    private val fetchTransferHistoryUC: FetchTransferHistoryUseCase
): ViewModel() {
    private val _sm = StateManager(HomeViewState(), this)
    val state: StateFlow<HomeViewState> = _sm.state

    fun acceptAllPolicies() {
        viewModelScope.launch {
            val result = acceptAllPoliciesUseCase()
            // Both outcomes set policiesAccepted to true, and only a failure stores a message from
            // rrErrorMapper in error.
            result.onSuccess {
                _sm.updateState { copy(policiesAccepted = true, error = null) }
            }
            result.onFailure { e ->
                _sm.updateState {
                    copy(
                        policiesAccepted = true,
                        error = rrErrorMapper.map(e).message
                    )
                }
            }
        }
    }

    fun hideHolidayAlert() {
        _sm.updateState { copy(showHolidayAlert = false) }
    }

    fun getTransferHistory(callback: ()-> Unit = {}) {
        viewModelScope.launch {
            _sm.updateState { copy(isLoading = true) }
            val transfersHistoryTask = async {
                // Requests a single page of at most 100 transfers, starting from offset 0.
                fetchTransferHistoryUC(offset = 0, limit = 100)
            }

            // Keeps the loading indicator visible for at least 3 seconds
            val waitingFeedbackTask = async {
                delay(3000)
            }

            transfersHistoryTask.await().apply {
                onSuccess { transfersHistory ->
                    val transferHistoryCount = transfersHistory.pagination.total
                    // The total comes from pagination and can be larger than the fetched list, but
                    // the pending count covers only the fetched transfers. For example, a total of
                    // 250 still yields a pending count taken from just 100 entries.
                    val pendingTransferCount = transfersHistory.transfers.count { transfer -> transfer.isPending() }
                    _sm.updateState { copy(transferHistoryCount = transferHistoryCount, pendingTransfersCount = pendingTransferCount, transferList = transfersHistory.transfers) }
                    // The callback runs only on success, and it runs while isLoading is still
                    // true.
                    callback()
                }
                onFailure {
                    // A failure empties the counts and list and also clears error, so no message
                    // is shown.
                    _sm.updateState { copy(transferHistoryCount = 0, pendingTransfersCount = 0, transferList = emptyList(), error = null) }
                }
            }

            // The outer coroutine stays active until the 3-second timer ends, then clears loading.
            waitingFeedbackTask.await()
            // If the fetch takes 1 s, loading ends at 3 s, and if it takes 5 s, loading ends at 5
            // s.
            _sm.updateState { copy(isLoading = false) }
        }

    }

    // Update HomeScreen Menu
    fun updateHomeMenu(items: ArrayList<HomeViewMenuItem>) {
        _sm.updateState { copy(homeMenuItems = items,) }
    }

}
