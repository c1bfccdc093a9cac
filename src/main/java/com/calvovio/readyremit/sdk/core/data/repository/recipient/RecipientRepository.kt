/*
 * Wraps the remote API's recipient calls so that each runs on the IO dispatcher and returns a
 * Result instead of throwing. Every method follows the same path: switch context, call the API,
 * map the response DTOs to domain objects with toBo, and turn any Exception from the call or the
 * mapping into Result.failure.
 */
package com.calvovio.readyremit.sdk.core.data.repository.recipient

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.field.toBo
import com.calvovio.readyremit.sdk.core.data.dto.recipient.toBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class RecipientRepository @Inject constructor(private val api: ReadyRemitApi, private val dispatcher: IDispatcherProvider) : IRecipientRepository {

    override suspend fun fetchRecipientFields(
        country: String,
        currency: String,
        method: String,
    ): Result<List<FieldSet>> =
        withContext(dispatcher.io()) {
            try {
                // Each field set in the response is mapped on its own, so an empty list gives a
                // successful empty result.
                Result.success(api.getRecipientFields(country, currency, method).fieldSets.map { it.toBo() })
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun fetchRecipients(): Result<List<RecipientBo>> =
        withContext(dispatcher.io()) {
            try {
                // The result keeps the recipients in the order the response lists them.
                Result.success(api.getRecipientsWithAccounts().recipients.map { it.toBo() })
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun deleteRecipient(recipientId: String): Result<RecipientBo> =
        withContext(dispatcher.io()) {
            try {
                // On success the result carries the recipient object the API returns for the
                // deleted id, converted by toBo.
                Result.success(api.deleteRecipient(recipientId).toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun deleteRecipientAccount(
        recipientId: String,
        accountId: String,
        method: String,
    ): Result<RecipientAccountBo> =
        withContext(dispatcher.io()) {
            try {
                // The API call is keyed by the recipient id and account id together.
                Result.success(api.deleteRecipientAccount(recipientId, accountId).toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
