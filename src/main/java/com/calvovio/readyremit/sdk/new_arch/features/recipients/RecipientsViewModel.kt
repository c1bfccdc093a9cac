/*
 * Holds the recipients screen's state in a StateManager and exposes it as a StateFlow. initialize
 * seeds the list from a cache, then launches separate coroutines that fetch recipients and sender
 * details, while a collector on the same state clears the overall isLoading flag once both
 * per-source flags are false. Both the search text and a freshly loaded list feed filter, which
 * rebuilds filteredRecipients from the current state. Accepting policies runs on its own and
 * reports through policiesAccepted and error.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.business.AcceptAllPoliciesUseCase
import com.calvovio.readyremit.sdk.new_arch.business.FetchRecipientsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.FetchSenderDetailsUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class RecipientsViewModel @Inject constructor(
    private val fetchRecipientsUC: FetchRecipientsUseCase,
    private val fetchSenderDetailsUC: FetchSenderDetailsUseCase,
    private val acceptAllPoliciesUseCase: AcceptAllPoliciesUseCase,
    private val rrErrorMapper: ReadyRemitErrorMapper
) : ViewModel() {
    private val _sm = StateManager(RecipientsViewState(), this)
    val state: StateFlow<RecipientsViewState> = _sm.state

    /**
     * A null cache is treated as empty. filteredRecipients starts equal to the cache because the
     * search string is reset to empty, and an empty string matches every recipient.
     */
    fun initialize(cachedRecipients: List<Recipient>? = emptyList()) {
        _sm.updateState {
            copy(
                recipients = cachedRecipients ?: emptyList(),
                filteredRecipients = cachedRecipients ?: emptyList(),
                searchString = ""
            )
        }
        refreshRecipients()
        refreshSenderDetails()
        // Clear the overall loading flag once neither recipients nor sender details are loading
        viewModelScope.launch {
            state.collect {
                if (it.isLoadingSenderDetails.not() && it.isLoadingRecipients.not()) {
                    _sm.updateState {
                        copy(
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    fun refreshRecipients() {
        viewModelScope.launch {
            _sm.updateState {
                copy(
                    isLoading = true,
                    isLoadingRecipients = true
                )
            }
            val result = fetchRecipientsUC()
            result.onSuccess { recipients ->
                _sm.updateState {
                    // isLoading stays true here. Only the collector started in initialize clears
                    // it, so if initialize was never called it remains true.
                    copy(
                        isLoading = true,
                        recipients = recipients,
                        isLoadingRecipients = false
                    )
                }
                // Re-applies the current search string to the new list so filteredRecipients does
                // not keep showing entries from the previous list.
                filter()
            }
            result.onFailure { throwable ->
                _sm.updateState {
                    // The raw throwable message is stored here, while acceptAllPolicies passes its
                    // failures through rrErrorMapper. The previously loaded recipients stay in
                    // place.
                    copy(
                        error = throwable.message,
                        isLoadingRecipients = false
                    )

                }

            }
        }

    }

    fun acceptAllPolicies() {
        viewModelScope.launch {
            val result = acceptAllPoliciesUseCase()
            result.onSuccess {
                _sm.updateState {
                    // A success also clears any error left by an earlier failure.
                    copy(error = null, policiesAccepted = true)
                }
            }

            result.onFailure { throwable ->
                _sm.updateState {
                    copy(
                        error = rrErrorMapper.map(throwable).message
                    )
                }
            }
        }
    }

    /**
     * Only started from initialize. It never sets isLoadingSenderDetails to true itself.
     */
    private fun refreshSenderDetails() {
        viewModelScope.launch {
            val result = fetchSenderDetailsUC()
            result.onSuccess { senderDetails ->
                _sm.updateState {
                    copy(
                        isLoadingSenderDetails = false,
                        senderDetails = senderDetails
                    )
                }
            }
            result.onFailure { error ->
                _sm.updateState {
                    copy(
                        error = error.message,
                        isLoadingSenderDetails = false
                    )
                }
            }
        }
    }

    private fun filter() {
        // Reads both searchString and recipients from the current state value, so the result
        // reflects whichever of the two was written most recently.
        val filteredRecipients = filterRecipients(
            searchString = state.value.searchString,
            recipients = state.value.recipients
        )
        _sm.updateState {
            copy(
                filteredRecipients = filteredRecipients,
            )
        }
    }

    fun setSearchString(searchString: String) {
        _sm.updateState {
            copy(
                searchString = searchString,
            )
        }
        // Must run after searchString is written, because filter reads the search text from state
        // rather than taking it as a parameter.
        filter()
    }

    companion object {
        /**
         * Matches case-insensitively as a substring of first name or last name, each checked
         * separately. For example, "an" matches a first name of "Juan" or a last name of
         * "Santana". "ana l" matches nobody named Ana Lopez, because the full name is never
         * checked.
         */
        fun filterRecipients(searchString: String, recipients: List<Recipient>): List<Recipient> {
            return recipients.filter {
                it.firstName.contains(searchString, true) || it.lastName.contains(searchString, true)
            }
        }
    }
}
