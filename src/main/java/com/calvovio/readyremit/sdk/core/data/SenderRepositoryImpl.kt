/*
 * Fetches the sender's details and policy-acceptance state from TransferApi, submits acceptance of
 * all policies, and reports each outcome to analytics. Each method runs its call on the injected
 * dispatcher and sends a success event through ReadyRemit.send once the API returns, then wraps
 * the value in Result. On an Exception it sends a failure event carrying the exception message and
 * returns Result.failure instead of throwing.
 */
package com.calvovio.readyremit.sdk.core.data

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.SenderRepository
import com.calvovio.readyremit.sdk.internal.api.TransferApi
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SenderRepositoryImpl(
    private val transferApi: TransferApi,
    private val coroutineDispatcher: CoroutineDispatcher
) : SenderRepository {
    override suspend fun getSenderDetails(): Result<SenderDetails> =
        withContext(coroutineDispatcher) {
            try {
                val senderDetails = transferApi.getAuthenticatedSenderDetails()
                // The success event comes after the API call, so a call that throws skips it and
                // reaches the failure event.
                ReadyRemit.send(Event.SENDER, EventProperty.APISuccess(null))
                Result.success(senderDetails)
            } catch (e: Exception) {
                ReadyRemit.send(Event.SENDER, EventProperty.APIFailure(e.message))
                Result.failure(e)
            }
        }

    override suspend fun hasAcceptedAllPolicies(): Result<Boolean> =
        withContext(coroutineDispatcher) {
            try {
                // Only the boolean flag is kept from the response.
                val hasAcceptedAllPolicies =
                    transferApi.getIfSenderHasAcceptedAllPolicies().hasAcceptedAllPolicies
                ReadyRemit.send(Event.TERMS, EventProperty.APISuccess(null))
                Result.success(hasAcceptedAllPolicies)
            } catch (e: Exception) {
                ReadyRemit.send(Event.TERMS, EventProperty.APIFailure(e.message))
                Result.failure(e)
            }
        }

    override suspend fun acceptAllPolicies(): Result<List<String>> =
        withContext(coroutineDispatcher) {
            try {
                // The success value is the list of accepted policies taken from the response.
                val acceptedPolicies = transferApi.acceptAllPolicies().acceptedPolicies
                ReadyRemit.send(Event.ACCEPT_TERM, EventProperty.APISuccess(null))
                Result.success(acceptedPolicies)
            } catch (e: Exception) {
                ReadyRemit.send(Event.ACCEPT_TERM, EventProperty.APIFailure(e.message))
                Result.failure(e)
            }
        }
}
