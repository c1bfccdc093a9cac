/*
 * Loads everything the launch screen needs and publishes it as one state update. initialize starts
 * five use cases at once in viewModelScope and waits for all of them. The first failure among
 * recipients, sender and policies, in that order, becomes the screen's error message, and every
 * result is then written into the state held by the StateManager. Failures in countries or
 * corridors never set the error; they only leave those lists empty.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.new_arch.business.FetchRecipientsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.FetchSenderDetailsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.GetIfUserHasAcceptedPolicies
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchCorridorsUseCase
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchCountriesUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
internal class LaunchViewModel @Inject constructor(
    private val fetchRecipientsUC: FetchRecipientsUseCase,
    private val fetchSenderDetailsUC: FetchSenderDetailsUseCase,
    private val getIfUserHasAcceptedPolicies: GetIfUserHasAcceptedPolicies,
    private val fetchCorridorsUseCase: FetchCorridorsUseCase,
    private val fetchCountriesUC: FetchCountriesUseCase,
    private val errorMapper: ReadyRemitErrorMapper,
) : ViewModel() {

    /**
     * The state starts from a default LaunchViewState, and the public state reads from this same
     * manager.
     */
    private val _sm = StateManager(LaunchViewState(), this)
    val state = _sm.state

    fun initialize() {
        viewModelScope.launch {
            // All launch data is fetched in parallel
            val deferredRecipients = async { fetchRecipientsUC.invoke() }
            val deferredSender = async { fetchSenderDetailsUC.invoke() }
            val deferredAcceptedAllPolicies = async { getIfUserHasAcceptedPolicies.invoke() }
            val deferredCountries = async { fetchCountriesUC.invoke() }
            val deferredCorridors = async { fetchCorridorsUseCase.invoke() }

            // These awaits run one after another, but the fetches are already running together, so
            // the total wait is close to the slowest fetch rather than the sum of all five.
            val recipientsResult = deferredRecipients.await()
            val senderResult = deferredSender.await()
            val hasAcceptedPoliciesResult = deferredAcceptedAllPolicies.await()
            val countriesResult = deferredCountries.await()

            // The elvis chain sets priority. If both recipients and sender fail, only the
            // recipients error reaches the message.
            val error = recipientsResult.exceptionOrNull()
                ?: senderResult.exceptionOrNull()
                ?: hasAcceptedPoliciesResult.exceptionOrNull()

            // Stays null when all three results succeeded, so a non-null error alone signals
            // failure.
            val message = error?.let { errorMapper.map(it).message }

            val possibleCorridorsResult = deferredCorridors.await()

            // Each failed result falls back to its default here: an empty list, null sender details
            // or false for policies. The screen still gets every value that did load.
            _sm.updateState {
                // copy leaves all other state fields as they were, and loading ends whether or not
                // any fetch failed.
                copy(
                    error = message,
                    recipients = recipientsResult.getOrElse { emptyList() },
                    isLoading = false,
                    senderDetails = senderResult.getOrNull(),
                    senderHasAcceptedPolicies = hasAcceptedPoliciesResult.getOrElse { false },
                    possibleCorridors = possibleCorridorsResult.getOrNull().orEmpty().filterNotNull(),
                    countries = countriesResult.getOrNull().orEmpty().filterNotNull(),
                )
            }
        }
    }
}
