/*
 * Creates card sessions and reads their status through the remote API, turning each response into
 * a domain object. Both methods switch to the IO dispatcher and return a Result, so callers check
 * success or failure rather than catching exceptions.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.transfer.toBo
import com.calvovio.readyremit.sdk.core.domain.model.CardSessionBo
import com.calvovio.readyremit.sdk.core.domain.model.CardSessionStatus
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class CardIFrameRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider,
): ICardIFrameRepository {

    override suspend fun createCardSession(customization: CardSessionCustomizationRequest): Result<CardSessionBo> {
        // withContext moves the network call and mapping off the caller's thread, and the caller
        // resumes with the Result.
        return withContext(dispatcher.io()) {
            try {
                val result = api.createCardSession(customization)
                // toBo runs inside the try, so a mapping error also becomes a failure.
                Result.success(result.toBo())
            } catch (e: Exception) {
                // Any Exception from the call or the mapping is returned as a failure for the
                // caller to handle.
                Result.failure(e)
            }
        }
    }

    override suspend fun getSessionStatus(operation: String): Result<CardSessionStatus> {
        return withContext(dispatcher.io()) {
            try {
                // The operation string is passed to the API unchanged to choose which session to
                // query.
                val result = api.getCardSessionStatus(operation)
                Result.success(result.toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
