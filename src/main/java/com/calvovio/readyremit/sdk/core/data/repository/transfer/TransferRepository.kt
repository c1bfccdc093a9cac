/*
 * Wraps the ReadyRemitApi calls for quotes, transfer details, cancellation, field definitions,
 * dropdown options, recipients, recipient accounts and transfer history, and returns each result
 * as a Kotlin Result. Every method follows the same path. It switches to the IO dispatcher from
 * the injected provider and calls one API method. Where a toBo extension applies, it converts the
 * response to a domain model, then returns success. Any Exception thrown along the way becomes a
 * failure instead of propagating. The class keeps no state beyond its two injected collaborators,
 * so the methods need no particular call order.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.field.toBo
import com.calvovio.readyremit.sdk.core.data.dto.recipient.toBo
import com.calvovio.readyremit.sdk.core.data.request.TransferCancellationRequest
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferHistoryPage
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Concrete repository providing operations related to transfers.
 */
internal class TransferRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider
) : ITransferRepository {

    /**
     * Requests a quote based on the provided query parameters.
     * Calls the API and maps the response to a domain BO.
     *
     * @return success Result containing QuoteBo or failure Result with exception.
     */
    override suspend fun requestQuote(
        srcCurrencyIso3Code: String,
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        amount: Int,
        transferMethod: String,
        recipientAccountId: String?,
        quoteBy: String,
        rsp: String?
    ): Result<QuoteBo> {
        // The API call runs on the IO dispatcher supplied by the provider, so callers on the main
        // thread are not blocked; the suspend function resumes in the caller's context with the
        // finished Result.
        return withContext(dispatcher.io()) {
            // Catching Exception covers network, HTTP and conversion errors alike; because
            // CancellationException is also an Exception, a cancellation raised inside this block
            // is returned as a failure rather than rethrown.
            try {
                // The API takes quoteBy before amount, so the argument order here differs from
                // this method's parameter list; recipientAccountId and rsp may be null and are
                // forwarded unchanged.
                val response = api.getQuote(
                    srcCurrencyIso3Code, dstCountryIso3Code, dstCurrencyIso3Code, quoteBy, amount, transferMethod, recipientAccountId, rsp
                )
                // Conversion sits inside the try, so an error while mapping the response to
                // QuoteBo also ends up as a failure.
                Result.success(response.toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Fetches transfer details for the provided transfer ID.
     */
    override suspend fun transferDetails(id: String): Result<TransferDetailsBo> {
        return withContext(dispatcher.io()) {
            try {
                // The id is forwarded unchanged and is not checked here.
                val response = api.getTransferDetails(id)
                Result.success(response.toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Cancels a transfer with the given ID and sender ID.
     */
    override suspend fun cancelTransfer(id: String, senderId: String): Result<GetTransfer> {
        return withContext(dispatcher.io()) {
            try {
                // Only the sender ID goes into the request body, while the transfer id is passed
                // as a separate argument.
                val response = api.cancelTransfer(id, TransferCancellationRequest(senderId = senderId))
                // The API's GetTransfer is returned without conversion to a domain model, so
                // callers receive the transport type directly.
                Result.success(response)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Fetches required transfer fields by country, currency ISO3, and transfer method.
     */
    override suspend fun fetchTransferFields(
        country: String,
        currency: String,
        method: String
    ): Result<List<FieldSet>> {
        return withContext(dispatcher.io()) {
            try {
                val response = api.getTransferFields(country, currency, method)
                // Each field set is converted one to one and keeps its order, so an empty
                // fieldSets list yields a successful empty list rather than a failure.
                val fieldSets = response.fieldSets.map { it.toBo() }
                Result.success(fieldSets)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Fetches dropdown options from the specified url.
     */
    override suspend fun fetchDropdownOptions(url: String): Result<List<Option>> {
        return withContext(dispatcher.io()) {
            try {
                // The url is handed to the API unchanged rather than being built from fixed
                // parameters.
                val response = api.getDropdownOptions(url)
                // Options are returned as the API's own Option type, with no mapping step.
                Result.success(response)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Creates a recipient and maps the response to domain BO.
     */
    override suspend fun createRecipient(
        createRecipientRequest: CreateRecipientRequest
    ): Result<RecipientBo> {
        return withContext(dispatcher.io()) {
            try {
                // The request object is sent exactly as the caller built it.
                val response = api.createRecipient(createRecipientRequest)
                Result.success(response.toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Updates a recipient and maps the response to domain BO.
     */
    override suspend fun updateRecipient(
        recipientId: String,
        createRecipientRequest: CreateRecipientRequest
    ): Result<RecipientBo> {
        return withContext(dispatcher.io()) {
            try {
                // Update reuses the creation request type, and the recipientId argument tells the
                // API which recipient the new data applies to.
                val response = api.updateRecipient(
                    recipientId,
                    createRecipientRequest
                )
                Result.success(response.toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Requests recipient account fields with the specified parameters.
     */
    override suspend fun getRecipientAccountFields(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        transferMethod: String,
        recipientType: String
    ): Result<List<FieldSet>> {
        return withContext(dispatcher.io()) {
            try {
                // The four parameters are passed in the same order they are declared.
                val response = api.getRecipientAccountFields(
                    dstCountryIso3Code,
                    dstCurrencyIso3Code,
                    transferMethod,
                    recipientType
                )
                // This uses the same one-to-one FieldSet conversion as fetchTransferFields, so
                // both methods return lists of the same shape.
                val fieldSets = response.fieldSets.map { it.toBo() }
                Result.success(fieldSets)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Creates a recipient account and maps the response to domain BO.
     */
    override suspend fun createRecipientAccount(
        recipientId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccountBo> {
        return withContext(dispatcher.io()) {
            try {
                // The account is created under the given recipientId using the caller's request
                // unchanged.
                val response = api.createRecipientAccount(
                    recipientId,
                    createRecipientAccountRequest
                )
                Result.success(response.toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Updates a recipient account and maps the response to domain BO.
     */
    override suspend fun updateRecipientAccount(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccountBo> {
        return withContext(dispatcher.io()) {
            try {
                // The recipientId and recipientAccountId are passed in that order, followed by the
                // same request type used for creation.
                val response = api.updateRecipientAccount(
                    recipientId,
                    recipientAccountId,
                    createRecipientAccountRequest
                )
                Result.success(response.toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Fetches paginated transfer history.
     */
    override suspend fun transferHistory(offset: Number, limit: Number): Result<TransferHistoryPage> {
        return withContext(dispatcher.io()) {
            try {
                // Offset and limit are forwarded as Number with no range check, and toBo runs
                // before wrapping, so a conversion error also produces a failure.
                val response = api.getTransferHistory(offset, limit).toBo()
                Result.success(response)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

}
