/*
 * Reads the sender's details and policy-acceptance state from the API and accepts all policies,
 * running each call on the IO dispatcher and turning any Exception it throws into a failed Result.
 */
package com.calvovio.readyremit.sdk.core.data.repository.sender

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.sender.toBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import kotlinx.coroutines.withContext

internal class SenderRepositoryImpl(
    private val transferApi: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider
) : ISenderRepository {
    override suspend fun getSenderDetails(): Result<SenderDetailsBo> =
        withContext(dispatcher.io()) {
            try {
                // Mapping to the domain model happens inside the try, so an exception from the
                // mapping also becomes a failed Result.
                Result.success(transferApi.getAuthenticatedSenderDetails().toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun hasAcceptedAllPolicies(): Result<Boolean> =
        withContext(dispatcher.io()) {
            try {
                // Only the boolean flag is kept from the response.
                Result.success(transferApi.getIfSenderHasAcceptedAllPolicies().hasAcceptedAllPolicies)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun acceptAllPolicies(): Result<List<String>> =
        withContext(dispatcher.io()) {
            try {
                // Returns the policy list exactly as the API reports it.
                Result.success(transferApi.acceptAllPolicies().acceptedPolicies)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
