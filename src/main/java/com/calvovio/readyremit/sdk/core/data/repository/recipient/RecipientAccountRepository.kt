/*
 * Creates a card account for a recipient through the ReadyRemit API on the injected IO dispatcher
 * and maps the response to a domain object. Errors come back as a failed Result and are not
 * thrown.
 */
package com.calvovio.readyremit.sdk.core.data.repository.recipient

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.recipient.toBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CreateRecipientCardAccountRequest
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class RecipientAccountRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider
) : IRecipientAccountRepository {
    override suspend fun createRecipientCardAccount(
        recipient: String,
        account: CreateRecipientCardAccountRequest
    ): Result<RecipientAccountBo> = withContext(dispatcher.io()) {
        try {
            Result.success(api.createRecipientCard(
                recipient,
                account
            ).toBo())
        } catch (e: Exception) {
            // Any Exception becomes a failure, including one thrown while mapping with toBo, so
            // the caller must check the Result instead of catching.
            Result.failure(e)
        }
    }
}
