/*
 * Declares the suspend HTTP endpoints that Retrofit turns into calls for recipients, transfers,
 * quotes, corridors, senders, policies and card sessions. Each method pairs a relative path from
 * EP with arguments named by Params: @Path values fill the braces in the path, @Query values are
 * appended to the URL, and @Body objects are serialized as the request payload. A call suspends
 * until the response body has been converted into the declared return type. Retrofit leaves out
 * null @Query values, so the nullable parameters act as optional filters.
 */
package com.calvovio.readyremit.sdk.core.data.api

import com.calvovio.readyremit.sdk.core.data.dto.recipient.RecipientAccountDto
import com.calvovio.readyremit.sdk.core.data.dto.recipient.RecipientAccountFieldsDto
import com.calvovio.readyremit.sdk.core.data.dto.recipient.RecipientDto
import com.calvovio.readyremit.sdk.core.data.dto.recipient.RecipientsDto
import com.calvovio.readyremit.sdk.core.data.dto.sender.SenderAccountDto
import com.calvovio.readyremit.sdk.core.data.dto.sender.SenderAccountsDto
import com.calvovio.readyremit.sdk.core.data.dto.sender.SenderDetailsDto
import com.calvovio.readyremit.sdk.core.data.dto.transfer.CardSessionDTO
import com.calvovio.readyremit.sdk.core.data.dto.transfer.CardSessionStatusDTO
import com.calvovio.readyremit.sdk.core.data.request.TransferCancellationRequest
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.TransferFieldsDto
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CreateRecipientCardAccountRequest
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CreateSenderCardAccountRequest
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.AcceptPoliciesDto
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.UserAcceptedPoliciesDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations. EP paths have no leading
 * slash, so they resolve beneath the base URL of the Retrofit instance.
 */
internal interface ReadyRemitApi {
    @GET(EP.PATH_RECIPIENTS_AND_ACCOUNTS)
    suspend fun getRecipientsWithAccounts(): RecipientsDto

    /**
     * recipientType is sent as "PERSON" unless the caller passes another value.
     */
    @GET(EP.GET_RECIPIENT_FIELDS)
    suspend fun getRecipientFields(
        @Query(Params.DST_COUNTRY) dstCountry: String,
        @Query(Params.DST_CURRENCY) dstCurrency: String,
        @Query(Params.TRANSFER_METHOD) method: String,
        @Query(Params.RECIPIENT_TYPE) recipient: String = "PERSON",
    ): RecipientAccountFieldsDto

    /**
     * Takes the same query set as getRecipientFields but calls the transfer-fields endpoint and
     * returns a different type.
     */
    @GET(EP.GET_TRANSFER_FIELDS)
    suspend fun getTransferFields(
        @Query(Params.DST_COUNTRY) dstCountry: String,
        @Query(Params.DST_CURRENCY) dstCurrency: String,
        @Query(Params.TRANSFER_METHOD) method: String,
        @Query(Params.RECIPIENT_TYPE) recipient: String = "PERSON",
    ): TransferFieldsDto

    /**
     * recipientId fills the {recipientId} segment, giving for example "recipients/42/accounts" for
     * id 42.
     */
    @POST(EP.PATH_CREATE_RECIPIENT_ACCOUNT)
    suspend fun createRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body createRecipientAccountRequest: CreateRecipientAccountRequest,
    ): RecipientAccountDto

    /**
     * Both ids fill PATH_UPDATE_RECIPIENT_ACCOUNT, so "7" and "3" give "recipients/7/accounts/3".
     */
    @PUT(EP.PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun updateRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(Params.PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String,
        @Body createRecipientAccountRequest: CreateRecipientAccountRequest,
    ): RecipientAccountDto

    /**
     * Every argument defaults to null and null queries are dropped, so getCorridors() asks for
     * "corridors" with no filters at all.
     */
    @GET(EP.GET_CORRIDORS)
    suspend fun getCorridors(
        @Query(Params.DST_COUNTRY) iso: String? = null,
        @Query(Params.TRANSFER_METHOD) transferMethod: String? = null,
        @Query(Params.RSP) rsp: String? = null,
    ): List<Corridor>

    /**
     * Retrieves a quote for a payment. The parameters provided in the request determine the
     * output of the response.
     */
    @GET(EP.GET_QUOTE)
    suspend fun getQuote(
        @Query(Params.SRC_CURRENCY) srcCurrency: String,
        @Query(Params.DST_COUNTRY) dstCountry: String,
        @Query(Params.DST_CURRENCY) dstCurrency: String?,
        @Query(Params.QUOTE_BY) quoteBy: String,
        @Query(Params.AMOUNT) amount: Int,
        @Query(Params.TRANSFER_METHOD) transferMethod: String,
        @Query(Params.RECIPIENT_ACCOUNT_ID) recipientAccountId: String? = null,
        @Query(Params.RSP) rsp: String?,
    ): Quote

    @GET(EP.PATH_TRANSFER_DETAILS)
    suspend fun getTransferDetails(@Path(Params.PATH_PARAM_TRANSFER_ID) transferId: String): GetTransfer

    @POST(EP.PATH_TRANSFER_CANCEL)
    suspend fun cancelTransfer(
        @Path(Params.PATH_PARAM_TRANSFER_ID) transferId: String,
        @Body cancelTransferRequest: TransferCancellationRequest,
    ): GetTransfer

    /**
     * Number arguments are written with toString, so offset 20 and limit 10 request
     * "transfers?offset=20&limit=10".
     */
    @GET(EP.PATH_TRANSFERS)
    suspend fun getTransferHistory(@Query(Params.OFFSET) offset: Number, @Query(Params.LIMIT) limit: Number): TransferHistory

    @GET
    suspend fun getDropdownOptions(@Url optionsSourceURL: String): List<Option>

    @POST(EP.PATH_RECIPIENTS)
    suspend fun createRecipient(@Body createRecipientRequest: CreateRecipientRequest): RecipientDto

    @PUT(EP.PATH_UPDATE_RECIPIENTS)
    suspend fun updateRecipient(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body updateRecipient: CreateRecipientRequest,
    ): RecipientDto

    /**
     * The literal "/{recipientId}" must match Params.PATH_PARAM_RECIPIENT_ID. The argument fills
     * that recipient segment whatever the parameter is called.
     */
    @DELETE(EP.PATH_RECIPIENTS + "/{recipientId}")
    suspend fun deleteRecipient(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientAccountId: String,
    ): RecipientDto

    /**
     * Produces the same path shape as PATH_UPDATE_RECIPIENT_ACCOUNT, built here from a literal
     * suffix.
     */
    @DELETE(EP.PATH_RECIPIENTS + "/{recipientId}/accounts/{recipientAccountId}")
    suspend fun deleteRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(Params.PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String,
    ): RecipientAccountDto

    // region New Arch
    @GET(EP.PATH_SENDERS_AUTHENTICATED)
    suspend fun getAuthenticatedSenderDetails(
    ): SenderDetailsDto

    @GET(EP.GET_COUNTRIES)
    suspend fun getCountries(): List<Country>

    /**
     * Params.SENDER_ID is "accountHolderId", which matches the placeholder in GET_SENDER_ACCOUNTS.
     */
    @GET(EP.GET_SENDER_ACCOUNTS)
    suspend fun getSenderAccounts(@Path(Params.SENDER_ID) accountHolderId: String): SenderAccountsDto

    /**
     * Shares its path with acceptAllPolicies; only the HTTP method differs.
     */
    @GET(EP.PATH_SENDER_ACCEPTED_ALL_POLICIES)
    suspend fun getIfSenderHasAcceptedAllPolicies(): AcceptPoliciesDto

    /**
     * Sends a POST with no request body.
     */
    @POST(EP.PATH_SENDER_ACCEPTED_ALL_POLICIES)
    suspend fun acceptAllPolicies(): UserAcceptedPoliciesDto

    /**
     * Hits the same endpoint as createRecipientAccount but serializes a card request body instead.
     */
    @POST(EP.PATH_CREATE_RECIPIENT_ACCOUNT)
    suspend fun createRecipientCard(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body createRecipientCardRequest: CreateRecipientCardAccountRequest,
    ): RecipientAccountDto

    /**
     * Uses recipient-account-fields, a different endpoint from getRecipientFields, with the same
     * defaulted "PERSON" type.
     */
    @GET(EP.PATH_RECIPIENT_ACCOUNT_FIELDS)
    suspend fun getRecipientAccountFields(
        @Query(Params.DST_COUNTRY) dstCountryIso3Code: String,
        @Query(Params.DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(Params.TRANSFER_METHOD) transferMethod: String,
        @Query(Params.RECIPIENT_TYPE) recipientType: String = "PERSON",
    ): RecipientAccountFieldsDto

    /**
     * The default transferMethod is the enum constant's name, the string "MOBILE_WALLET_METHOD".
     */
    @GET(EP.PATH_RECIPIENT_ACCOUNT_FIELDS)
    suspend fun getMobileWalletAccountFields(
        @Query(Params.DST_COUNTRY) dstCountryIso3Code: String,
        @Query(Params.DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(Params.TRANSFER_METHOD) transferMethod: String = TransferMethod.MOBILE_WALLET_METHOD.name,
        @Query(Params.RECIPIENT_TYPE) recipientType: String = "PERSON",
    ): RecipientAccountFieldsDto

    @POST(EP.PATH_POST_CARD_ONBOARDING_SESSION)
    suspend fun createCardSession(
        @Body customization: CardSessionCustomizationRequest
    ): CardSessionDTO

    /**
     * sessionId fills {sessionId} in PATH_GET_CARD_ONBOARDING_SESSION.
     */
    @GET(EP.PATH_GET_CARD_ONBOARDING_SESSION)
    suspend fun getCardSessionStatus(
        @Path(Params.SESSION_ID) sessionId: String
    ): CardSessionStatusDTO

    /**
     * Posts to the top-level "accounts" path with no path parameters.
     */
    @POST(EP.PATH_CREATE_SENDER_CARD)
    suspend fun createSenderCard(
        @Body createSenderCardRequest: CreateSenderCardAccountRequest
    ): SenderAccountDto

    /**
     * Has no return type, so the call returns Unit and no response body is converted. The literal
     * "accountId" must match the placeholder in PATH_DELETE_SENDER_CARD.
     */
    @DELETE(EP.PATH_DELETE_SENDER_CARD)
    suspend fun deleteSenderAccount(
        @Path("accountId") accountId: String
    )

    /**
     * Holds compile-time constants because annotation arguments must be constant expressions.
     * String templates over other const values still count as constants.
     */
    private object EP {
        const val PATH_SENDERS_AUTHENTICATED = "senders/authenticated"
        const val PATH_RECIPIENTS_AND_ACCOUNTS = "recipients-with-accounts"
        const val PATH_SENDER_ACCEPTED_ALL_POLICIES = "accept-policies"
        const val PATH_TRANSFERS = "transfers"
        // Expands to "transfers/{transfersId}", which Retrofit fills from the @Path argument.
        const val PATH_TRANSFER_DETAILS = "transfers/{${Params.PATH_PARAM_TRANSFER_ID}}"
        const val PATH_TRANSFER_CANCEL = "transfers/{${Params.PATH_PARAM_TRANSFER_ID}}/cancel"
        const val PATH_UPDATE_RECIPIENTS = "recipients/{${Params.PATH_PARAM_RECIPIENT_ID}}"
        // Expands to "recipients/{recipientId}/accounts/{recipientAccountId}" and needs both path
        // arguments.
        const val PATH_UPDATE_RECIPIENT_ACCOUNT = "recipients/{${Params.PATH_PARAM_RECIPIENT_ID}}/accounts/{${Params.PATH_PARAM_RECIPIENT_ACCOUNT_ID}}"
        const val PATH_CREATE_RECIPIENT_ACCOUNT = "recipients/{${Params.PATH_PARAM_RECIPIENT_ID}}/accounts"
        const val GET_COUNTRIES = "countries"
        // Expands to "accountHolders/{accountHolderId}/accounts".
        const val GET_SENDER_ACCOUNTS = "accountHolders/{${Params.SENDER_ID}}/accounts"
        const val GET_CORRIDORS = "corridors"
        const val GET_QUOTE = "quote"
        const val GET_TRANSFER_FIELDS = "transfer-fields"
        const val GET_RECIPIENT_FIELDS = "recipient-fields"
        const val PATH_RECIPIENTS = "recipients"
        const val PATH_RECIPIENT_ACCOUNT_FIELDS = "recipient-account-fields"
        const val PATH_POST_CARD_ONBOARDING_SESSION = "card-onboarding-sessions"
        const val PATH_GET_CARD_ONBOARDING_SESSION = "card-onboarding-sessions/{${Params.SESSION_ID}}"
        const val PATH_CREATE_SENDER_CARD = "accounts"
        // Uses a literal placeholder rather than a Params constant, so deleteSenderAccount's
        // @Path("accountId") must match it by hand.
        const val PATH_DELETE_SENDER_CARD = "accounts/{accountId}"
    }

    /**
     * Each value is used either as a URL query name or as a brace placeholder name. Changing one
     * must keep the EP paths and the server's expected names in step.
     */
    private object Params {
        const val SESSION_ID = "sessionId"
        const val OFFSET = "offset"
        const val LIMIT = "limit"
        const val SENDER_ID = "accountHolderId"
        const val PATH_PARAM_RECIPIENT_ID = "recipientId"
        /**
         * Used only as a placeholder, so its value never appears in the sent URL.
         */
        const val PATH_PARAM_TRANSFER_ID = "transfersId"
        const val PATH_PARAM_RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        const val DST_COUNTRY = "dstCountryIso3Code"
        const val DST_CURRENCY = "dstCurrencyIso3Code"
        const val AMOUNT = "amount"
        const val QUOTE_BY = "quoteBy"
        const val TRANSFER_METHOD = "transferMethod"
        const val SRC_CURRENCY = "srcCurrencyIso3Code"
        /**
         * Has the same value as PATH_PARAM_RECIPIENT_ACCOUNT_ID but is used as a query name in
         * getQuote, not as a path segment.
         */
        const val RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        const val RSP = "rsp"
        const val RECIPIENT_TYPE = "recipientType"
    }
}
