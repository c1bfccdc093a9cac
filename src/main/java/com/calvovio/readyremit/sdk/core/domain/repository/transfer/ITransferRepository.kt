/*
 * Declares the suspend repository contract for the transfer flow: quoting, reading and cancelling
 * transfers, loading field sets and dropdown options, creating and updating recipients and their
 * accounts, and paging transfer history. Every call returns a Result, so callers unwrap success or
 * failure from it.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.transfer

import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferHistoryPage
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer

interface ITransferRepository {
    /**
     * Unlike fetchQuote in IStartTransferRepository, dstCurrencyIso3Code is required here and
     * recipientAccountId and rsp have no defaults, so callers must pass them explicitly, using
     * null where there is no value.
     */
    suspend fun requestQuote(
        srcCurrencyIso3Code: String,
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        amount: Int,
        transferMethod: String,
        recipientAccountId: String?,
        quoteBy: String,
        rsp: String?
    ): Result<QuoteBo>

    suspend fun transferDetails(id: String): Result<TransferDetailsBo>
    /**
     * Needs both the transfer id and the sender id, and yields the request-layer GetTransfer type
     * rather than a domain Bo model.
     */
    suspend fun cancelTransfer(id: String, senderId: String): Result<GetTransfer>
    suspend fun fetchTransferFields(
        country: String,
        currency: String,
        method: String
    ): Result<List<FieldSet>>

    /**
     * Option lists come from a URL the caller supplies, not from country, currency or method
     * arguments.
     */
    suspend fun fetchDropdownOptions(url: String): Result<List<IDropdownOption>>


    suspend fun createRecipient(
        createRecipientRequest: CreateRecipientRequest
    ): Result<RecipientBo>

    suspend fun updateRecipient(
        recipientId: String,
        createRecipientRequest: CreateRecipientRequest
    ): Result<RecipientBo>


    suspend fun getRecipientAccountFields(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        transferMethod: String,
        recipientType: String
    ): Result<List<FieldSet>>

    suspend fun createRecipientAccount(
        recipientId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccountBo>


    suspend fun updateRecipientAccount(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccountBo>


    //Fetch transaction history
    suspend fun transferHistory(offset: Number, limit: Number): Result<TransferHistoryPage>
}
