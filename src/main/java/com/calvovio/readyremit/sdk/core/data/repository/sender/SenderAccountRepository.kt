/*
 * Performs three sender-account API calls on the IO dispatcher and turns each outcome into a
 * Result instead of throwing. Any Exception from the call, or from the toBo mapping inside the
 * same try, becomes a failure. Successful payloads are converted to domain objects.
 */
package com.calvovio.readyremit.sdk.core.data.repository.sender

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.sender.toBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CreateSenderCardAccountRequest
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class SenderAccountRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider,
) : ISenderAccountRepository {

    override suspend fun deleteSenderAccount(accountId: String): Result<Unit> =
        withContext(dispatcher.io()) {
            try {
                api.deleteSenderAccount(accountId)
                // The delete response carries no data, so success is reported as Unit.
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun fetchCards(senderId: String): Result<List<SenderAccountBo>> =
        withContext(dispatcher.io()) {
            try {
                val senderAccounts = api.getSenderAccounts(senderId)
                Result.success(senderAccounts.toBo())
            } catch (e: Exception) {
                // Only this fetch path sends an analytics event. The exception message may be
                // null. Delete and create failures are returned without reporting.
                ReadyRemit.send(Event.SENDER_ACCOUNTS, EventProperty.APIFailure(e.message))
                Result.failure(e)
            }
        }

    override suspend fun createCard(account: CreateSenderCardAccountRequest): Result<SenderAccountBo> =
        withContext(dispatcher.io()) {
            try {
                val response = api.createSenderCard(account)
                // The response maps to a single SenderAccountBo, unlike the list mapped in
                // fetchCards.
                Result.success(response.toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
