/*
 * Declares the Retrofit endpoints the SDK calls for sender details, sender accounts, recipients
 * and their accounts, countries, corridors, quotes, dynamic field definitions, dropdown options
 * and transfers. Every method is a suspend function whose result is wrapped in APIResponse. Paths
 * and parameter names come from the private EP and Params objects. EP templates embed Params names
 * in braces, and each @Path uses the same constant so Retrofit can fill the slot. Relative paths
 * resolve against the base URL of the Retrofit instance that builds the implementation.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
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
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.RecipientsDTO
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderAccountsDTO
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit creates the implementation from these annotations, and internal keeps it inside this
 * module.
 */
internal interface API {
    @GET(EP.PATH_RECIPIENTS_AND_ACCOUNTS)
    suspend fun getRecipientsWithAccounts(): APIResponse<RecipientsDTO>

    /**
     * Returns user info
     *
     * @return [APIResponse]
     */
    @GET(EP.PATH_SENDERS_AUTHENTICATED)
    suspend fun getAuthenticatedSenderDetails(): APIResponse<SenderDetails>

    /**
     * Quote transaction from the backend
     *
     * @param srcCurrencyIso3Code iso3 code for the source currency
     * @param dstCountryIso3Code iso3 country code for the destination country
     * @param dstCurrencyIso3Code iso3 code for the destination currency
     * @param transferMethod transfer method
     * @param quoteBy quote by source or destination
     * @param amount amount for quote
     * @param recipientAccountId recipient account id for quote
     * @return [APIResponse<Quote>]
     */
    @GET(EP.GET_QUOTE)
    suspend fun getQuote(
        @Query(Params.QUERY_PARAM_SRC_CURRENCY) srcCurrencyIso3Code: String,
        @Query(Params.QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
        @Query(Params.QUERY_PARAM_DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(Params.QUERY_PARAM_XFR_METHOD) transferMethod: String,
        @Query(Params.QUERY_PARAM_QUOTE_BY) quoteBy: String,
        @Query(Params.QUERY_PARAM_AMOUNT) amount: Int,
        @Query(Params.QUERY_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String? = null
    ): APIResponse<Quote>


    /**
     * The argument fills the {recipientId} segment of recipients/{recipientId}, the same path
     * updateRecipient PUTs to.
     */
    @DELETE(EP.PATH_UPDATE_RECIPIENTS)
    suspend fun deleteRecipient(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientAccountId: String
    ): APIResponse<Recipient>

    /**
     * Both ids fill path segments, e.g. ("r1", "a1") gives DELETE recipients/r1/accounts/a1.
     */
    @DELETE(EP.PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun deleteRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(Params.PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String
    ): APIResponse<RecipientAccount>

    /**
     * Get specific transfer details
     *
     * @param transferId unique id for the transfer
     * @return [APIResponse<GetTransfer>]
     */
    @GET(EP.PATH_TRANSFER_DETAILS)
    suspend fun getTransferDetails(
        @Path(Params.PATH_PARAM_TRANSFER_ID) transferId: String
    ): APIResponse<GetTransfer>

    /**
     * Sends a POST with no body to transfers/{id}/cancel and parses the reply as GetTransfer, like
     * getTransferDetails.
     */
    @POST(EP.PATH_TRANSFER_CANCEL)
    suspend fun cancelTransfer(
        @Path(Params.PATH_PARAM_TRANSFER_ID) transferId: String
    ): APIResponse<GetTransfer>

    /**
     * The id fills the {accountHolderId} slot, e.g. "42" requests accountHolders/42/accounts.
     */
    @GET(EP.GET_SENDER_ACCOUNTS)
    suspend fun getSenderAccounts(
        @Path(Params.SENDER_ID) accountHolderId: String
    ): APIResponse<SenderAccountsDTO>

    @GET(EP.GET_COUNTRIES)
    suspend fun getCountries(): APIResponse<List<Country>>

    @GET(EP.GET_CORRIDORS)
    suspend fun getCorridors(
        @Query(Params.DST_COUNTRY) iso: String? = null,
        @Query(Params.TRANSFER_METHOD) transferMethod: String? = null,
    ): APIResponse<List<Corridor>>

    /**
     * This overload takes amount fifth and transferMethod sixth, while the other getQuote takes
     * transferMethod fifth and amount sixth. A positional call whose fifth argument is an Int
     * selects this one. Both send the same query names to quote, because the Params pairs they use
     * hold identical strings.
     */
    @GET(EP.GET_QUOTE)
    suspend fun getQuote(
        @Query(Params.SRC_CURRENCY) srcCurrency: String,
        @Query(Params.DST_COUNTRY) dstCountry: String,
        @Query(Params.DST_CURRENCY) dstCurrency: String,
        @Query(Params.QUOTE_BY) quoteBy: String,
        @Query(Params.AMOUNT) amount: Int,
        @Query(Params.TRANSFER_METHOD) transferMethod: String,
        @Query(Params.RECIPIENT_ACCOUNT_ID) recipientAccountId: String? = null
    ): APIResponse<Quote>

    /**
     * recipient defaults to "PERSON" and is sent as recipientType.
     */
    @GET(EP.GET_TRANSFER_FIELDS)
    suspend fun getTransferFields(
        @Query(Params.DST_COUNTRY) dstCountry: String,
        @Query(Params.DST_CURRENCY) dstCurrency: String,
        @Query(Params.TRANSFER_METHOD) method: String,
        @Query(Params.RECIPIENT_TYPE) recipient: String = "PERSON"
    ): APIResponse<TransferFields>

    /**
     * Sends the same four query parameters as getTransferFields but to recipient-fields, returning
     * RecipientAccountFields.
     */
    @GET(EP.GET_RECIPIENT_FIELDS)
    suspend fun getRecipientFields(
        @Query(Params.DST_COUNTRY) dstCountry: String,
        @Query(Params.DST_CURRENCY) dstCurrency: String,
        @Query(Params.TRANSFER_METHOD) method: String,
        @Query(Params.RECIPIENT_TYPE) recipient: String = "PERSON"
    ): APIResponse<RecipientAccountFields>

    /**
     * The request object becomes the POST body through the Retrofit converter, and the created
     * recipient comes back.
     */
    @POST(EP.PATH_RECIPIENTS)
    suspend fun createRecipient(
        @Body createRecipientRequest: CreateRecipientRequest
    ): APIResponse<Recipient>

    /**
     * Reuses the create request type as the PUT body for an existing recipient's path.
     */
    @PUT(EP.PATH_UPDATE_RECIPIENTS)
    suspend fun updateRecipient(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body updateRecipient: CreateRecipientRequest
    ): APIResponse<Recipient>

    /**
     * Its QUERY_PARAM_ names equal the DST_ and TRANSFER_METHOD strings, so it sends the same
     * query set as getRecipientFields but targets recipient-account-fields.
     */
    @GET(EP.PATH_RECIPIENT_ACCOUNT_FIELDS)
    suspend fun getRecipientAccountFields(
        @Query(Params.QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
        @Query(Params.QUERY_PARAM_DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(Params.QUERY_PARAM_XFR_METHOD) transferMethod: String,
        @Query(Params.RECIPIENT_TYPE) recipientType: String = "PERSON"
    ): APIResponse<RecipientAccountFields>

    @PUT(EP.PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun updateRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(Params.PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String,
        @Body createRecipientAccountRequest: CreateRecipientAccountRequest
    ): APIResponse<RecipientAccount>

    /**
     * POSTs a new account under the recipient's accounts collection, while updateRecipientAccount
     * PUTs to a single account's path.
     */
    @POST(EP.PATH_CREATE_RECIPIENT_ACCOUNT)
    suspend fun createRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body createRecipientAccountRequest: CreateRecipientAccountRequest
    ): APIResponse<RecipientAccount>

    @GET
    suspend fun getDropdownOptions(
        @Url optionsSourceURL: String
    ): APIResponse<List<Option>>

    /**
     * Returns historical transfers from the system
     *
     * @param offset page index for pagination
     * @param limit amount of data to return in the page for pagination
     * @return [APIResponse<TransferHistory>]
     */
    @GET(EP.PATH_TRANSFERS)
    suspend fun getTransfers(
        @Query(Params.OFFSET) offset: Number,
        @Query(Params.LIMIT) limit: Number,
    ): APIResponse<TransferHistory>

    /**
     * Endpoints
     */
    private object EP {
        // Paths carry no leading slash, so they append to the base URL's path. Each {${...}}
        // expands to a brace placeholder, e.g. accountHolders/{accountHolderId}/accounts.
        const val GET_SENDER_ACCOUNTS = "accountHolders/{${Params.SENDER_ID}}/accounts"
        const val PATH_RECIPIENTS_AND_ACCOUNTS = "recipients-with-accounts"
        const val PATH_SENDERS_AUTHENTICATED = "senders/authenticated"
        const val PATH_TRANSFERS = "transfers"
        // The placeholder is transfersId, which matches the @Path value in getTransferDetails and
        // cancelTransfer because both reference the same constant.
        const val PATH_TRANSFER_DETAILS = "transfers/{${Params.PATH_PARAM_TRANSFER_ID}}"
        const val PATH_TRANSFER_CANCEL = "transfers/{${Params.PATH_PARAM_TRANSFER_ID}}/cancel"
        const val PATH_XFR_QUOTES = "quote"
        // Shared by deleteRecipient and updateRecipient.
        const val PATH_UPDATE_RECIPIENTS = "recipients/{${Params.PATH_PARAM_RECIPIENT_ID}}"
        // Expands to recipients/{recipientId}/accounts/{recipientAccountId}, and both slots must
        // be filled by @Path arguments.
        const val PATH_UPDATE_RECIPIENT_ACCOUNT =
            "recipients/{${Params.PATH_PARAM_RECIPIENT_ID}}/accounts/{${Params.PATH_PARAM_RECIPIENT_ACCOUNT_ID}}"
        const val PATH_CREATE_RECIPIENT_ACCOUNT =
            "recipients/{${Params.PATH_PARAM_RECIPIENT_ID}}/accounts"
        const val GET_COUNTRIES = "countries"
        const val GET_CORRIDORS = "corridors"
        const val GET_QUOTE = "quote"
        const val GET_TRANSFER_FIELDS = "transfer-fields"
        const val GET_RECIPIENT_FIELDS = "recipient-fields"
        const val PATH_RECIPIENTS = "recipients"
        const val PATH_RECIPIENT_ACCOUNT_FIELDS = "recipient-account-fields"
    }

    /**
     * Parameters
     */
    private object Params {
        /**
         * offset and limit page the getTransfers results.
         */
        const val OFFSET = "offset"
        const val LIMIT = "limit"
        const val SENDER_ID = "accountHolderId"
        const val PATH_PARAM_RECIPIENT_ID = "recipientId"
        const val PATH_PARAM_TRANSFER_ID = "transfersId"
        const val PATH_PARAM_RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        /**
         * The QUERY_PARAM_ constants and the unprefixed ones below hold identical strings in
         * pairs. Editing one side alone would make the two getQuote overloads send different query
         * names.
         */
        const val QUERY_PARAM_XFR_METHOD = "transferMethod"
        const val QUERY_PARAM_SRC_CURRENCY = "srcCurrencyIso3Code"
        const val QUERY_PARAM_DST_COUNTRY = "dstCountryIso3Code"
        const val QUERY_PARAM_DST_CURRENCY = "dstCurrencyIso3Code"
        const val QUERY_PARAM_QUOTE_BY = "quoteBy"
        const val QUERY_PARAM_AMOUNT = "amount"
        const val QUERY_PARAM_RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        const val DST_COUNTRY = "dstCountryIso3Code"
        const val DST_CURRENCY = "dstCurrencyIso3Code"
        const val AMOUNT = "amount"
        const val QUOTE_BY = "quoteBy"
        const val TRANSFER_METHOD = "transferMethod"
        const val SRC_CURRENCY = "srcCurrencyIso3Code"
        const val RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        /**
         * Query name for the recipient kind, which the field methods default to "PERSON".
         */
        const val RECIPIENT_TYPE = "recipientType"
    }
}
