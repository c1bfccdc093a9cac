/*
 * Declares the suspend operations behind a transfer. They cover quoting, reading and cancelling a
 * transfer, and loading transfer and recipient-account field definitions and dropdown options.
 * They also cover creating or updating recipients and their accounts, and paging through transfer
 * history. Every operation returns a Result that wraps either its payload or its failure.
 */
package com.calvovio.readyremit.sdk.new_arch.data.repository

import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory

interface ITransferRepository {

    /**
     * Unlike fetchQuote, recipientAccountId has no default here, so callers must pass null
     * explicitly when there is no account, and quoteBy comes last.
     */
    suspend fun requestQuote(
        srcCurrencyIso3Code: String,
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        amount: Int,
        transferMethod: String,
        recipientAccountId: String?,
        quoteBy: String
    ): Result<Quote>

    suspend fun transferDetails(
        id: String
    ): Result<GetTransfer>

    /**
     * Cancelling yields a GetTransfer, the same type that transferDetails returns.
     */
    suspend fun cancelTransfer(
        id: String
    ): Result<GetTransfer>

    suspend fun fetchTransferFields(
        country: String,
        currency: String,
        method: String
    ): Result<TransferFields>

    /**
     * Takes a url rather than ids, so the caller decides where the options are loaded from.
     */
    suspend fun fetchDropdownOptions(
        url: String
    ): Result<List<Option>>

    suspend fun createRecipient(
        createRecipientRequest: CreateRecipientRequest
    ): Result<Recipient>

    /**
     * Reuses CreateRecipientRequest for updates, with recipientId selecting the recipient to
     * change.
     */
    suspend fun updateRecipient(
        recipientId: String,
        createRecipientRequest: CreateRecipientRequest
    ): Result<Recipient>

    suspend fun getRecipientAccountFields(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        transferMethod: String,
        recipientType: String
    ): Result<RecipientAccountFields>

    suspend fun createRecipientAccount(
        recipientId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccount>

    suspend fun updateRecipientAccount(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccount>

    /**
     * offset and limit are typed as Number, so any numeric type can be passed.
     */
    suspend fun transferHistory(
        offset: Number,
        limit: Number
    ): Result<TransferHistory>

}
