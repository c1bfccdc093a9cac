package com.calvovio.readyremit.sdk.internal.api

import com.calvovio.readyremit.sdk.internal.api.data.CardCustomization
import com.calvovio.readyremit.sdk.internal.api.data.CardOnboardingSession
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateSenderAccount
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.KycFlowInfoData
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.internal.api.data.RecipientsWithAccountsResponse
import com.calvovio.readyremit.sdk.internal.api.data.SenderIdVerificationRequest
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.AcceptPoliciesDto
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderAccountData
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.UserAcceptedPoliciesDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service for the transfer backend. Every path here is relative, with no leading slash,
 * so Retrofit resolves it against the base URL, and that base URL has to end with "/" or its last
 * segment is dropped. Most calls return ApiResult. The sender, policy and KYC calls return the
 * bare DTO instead, so their failures are not wrapped in ApiResult and reach the caller however
 * the Retrofit setup reports them.
 */
interface TransferApi {

    /**
     * Fetch list of countries.
     *
     * This endpoint returns a list of all supported countries.
     */
    @GET(PATH_GET_COUNTRIES)
    suspend fun fetchCountries(): ApiResult<List<Country>>

    /**
     * Fetch list of corridors.
     *
     * This endpoint returns a list of corridors for given parameters. A corridor combines source and destination countries.
     *
     * @param dstCountryIso3Code The destination country.
     */
    @GET(PATH_GET_CORRIDORS)
    suspend fun fetchCorridors(
        @Query(QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
    ): ApiResult<List<Corridor>>


    /**
     * Request a transfer quote.
     *
     * @param srcCurrencyIso3Code  The source currency. For example, `EUR`.
     * @param dstCountryIso3Code   The destination country. For example, `ARM`.
     * @param dstCurrencyIso3Code  The destination currency. For example, `AMD`.
     * @param transferMethod       The funding method. This endpoint currently supports the following values:<ul><il>`DEBIT_CARD` - Use this value if you want to initiate a transfer through debit or credit card.</il><il>`BANK_TRANSFER` - Use this value if you want to initiate a transfer through bank account.</il></ul>
     * @param quoteBy              The quote type you are requesting. Use one of the following values:<ul><il>`TARGET_AMOUNT` - Set the `amount` in destination (recipient) currency.</il><il>`SOURCE_AMOUNT` - Set the `amount` in source (sender) currency.</il></ul>
     * @param amount               The transfer amount in minor units. For example, to send 143.67 EUR, you must set `amount` to `14367`.
     * @param recipientAccountId   [Optional] The recipient account ID. Use this value if you want to receive quotes for specified recipient.
     *
     * @return Valid quote values for the currency pair specified in the request.
     */
    @GET(PATH_XFR_QUOTES)
    suspend fun requestQuotes(
        @Query(QUERY_PARAM_SRC_CURRENCY) srcCurrencyIso3Code: String,
        @Query(QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
        @Query(QUERY_PARAM_DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(QUERY_PARAM_TRANSFER_METHOD) transferMethod: String,
        @Query(QUERY_PARAM_QUOTE_BY) quoteBy: String,
        @Query(QUERY_PARAM_AMOUNT) amount: Int,
        @Query(QUERY_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String? = null,
    ): ApiResult<Quote>


    /**
     * Fetch the transfer fields
     *
     * This endpoint returns a list of sender/transfer fields you must collect from your customer before initiating a transfer. Transfer fields are specific for the currency pair (source currency and destination currency) and transfer method.
     *
     * @param dstCountryIso3Code The destination country.
     * @param dstCurrencyIso3Code The destination currency.
     * @param transferMethod The transfer method.
     * @param recipientType The recipient type. Default is "PERSON".
     */
    @GET(PATH_TRANSFER_FIELDS)
    suspend fun getTransferFields(
        @Query(QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
        @Query(QUERY_PARAM_DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(QUERY_PARAM_TRANSFER_METHOD) transferMethod: String,
        @Query(QUERY_PARAM_RECIPIENT_TYPE) recipientType: String = "PERSON",
    ): ApiResult<TransferFields>

    /**
     * Fetch the details of a transfer.
     *
     * @param transferId The ID of the transfer.
     *
     * @return The details of the transfer.
     */
    @GET(PATH_TRANSFER_DETAILS)
    suspend fun transferDetails(@Path(PATH_PARAM_TRANSFER_ID) transferId: String = "transferId"): ApiResult<GetTransfer>

    /**
     * Loads every recipient together with their accounts in one call. No parameters are needed
     * because the authenticated sender scopes the result.
     */
    @GET(PATH_RECIPIENTS_AND_ACCOUNTS)
    suspend fun getRecipientsWithAccounts(): ApiResult<RecipientsWithAccountsResponse>

    /**
     * Retrieves the details of the currently authenticated sender.
     *
     * @return The [SenderDetails] object containing the details of the sender.
     */
    @GET(PATH_SENDERS_AUTHENTICATED)
    suspend fun getAuthenticatedSenderDetails(): SenderDetails

    /**
     * Check whether the sender has already accepted all policies necessary to go further with transfers
     *
     * @return [AcceptPoliciesDto] object
     */
    @GET(PATH_SENDER_ACCEPTED_ALL_POLICIES)
    suspend fun getIfSenderHasAcceptedAllPolicies(): AcceptPoliciesDto

    /**
     * Accepts all policies for the authenticated sender.
     *
     * @return [UserAcceptedPoliciesDto] object
     */
    @POST(PATH_SENDER_ACCEPTED_ALL_POLICIES)
    suspend fun acceptAllPolicies(): UserAcceptedPoliciesDto

    /**
     * Provide sender identity verification details.
     *
     * @param senderId                     Sender ID.
     * @param postSenderIdVerificationRequest [SenderIdVerificationRequest] body request for the POST method.
     */
    @POST(PATH_SENDER_ID_VERIFICATION)
    @Deprecated("Since we are going to open a web view and not handle the result," +
            "this ViewModel and API invocation #postSenderIDVerification are not needed anymore")
    /**
     * Deprecated, and its message says verification now happens in a web view whose result is not
     * handled. The response is typed Any? because nothing in the body is read.
     */
    suspend fun postSenderIDVerification(
        @Path(PATH_PARAM_SENDER_ID) senderId: String,
        @Body postSenderIdVerificationRequest: SenderIdVerificationRequest,
    ): ApiResult<Any?>


    /**
     * Get Sender KYC flow URL
     *
     * @param senderId - The ID of authenticated Sender
     * @return [KycFlowInfoData]
     */
    @GET(PATH_KYC_URL)
    suspend fun getKycFlowData(
        @Header(PATH_PARAM_SENDER_ID) senderId: String,
    ): KycFlowInfoData


    /**
     * Fetches required fields that the sender needs to fill in order to create a recipient account.
     *
     * @param dstCountryIso3Code  Three-letter code (ISO 3166-1 alpha-3 code) that defines a country.
     * @param dstCurrencyIso3Code The destination currency.
     * @param transferMethod      The funding method.
     * @param recipientType       Type of recipient. Default is "PERSON".
     *
     * @return                  [RecipientAccountFields] object containing the required fields for account creation.
     */
    @GET(PATH_RECIPIENT_ACCOUNT_FIELDS)
    suspend fun getRecipientAccountFields(
        @Query(QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
        @Query(QUERY_PARAM_DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(QUERY_PARAM_XFR_METHOD) transferMethod: String,
        @Query(QUERY_PARAM_RECIPIENT_TYPE) recipientType: String = "PERSON",
    ): ApiResult<RecipientAccountFields>

    /**
     * Perform an HTTP GET request to fetch dropdown options.
     *
     * @param optionsSourceUrl The URL of the options source. It can be a relative or absolute URL.
     */
    @GET
    suspend fun getDropdownOptions(@Url optionsSourceUrl: String): ApiResult<List<Option>>

    /**
     * Fetches required fields that the sender needs to fill in order to create a recipient.
     *
     * @param dstCountryIso3Code The country for which to retrieve recipient fields.
     * @param dstCurrencyIso3Code The currency for which to retrieve recipient fields.
     * @param transferMethod The transfer method for which to retrieve recipient fields.
     * @param recipientType The recipient type for which to retrieve recipient fields. Default is "PERSON".
     * @return ApiResult containing the required fields for creating a recipient.
     */
    @GET(PATH_RECIPIENT_FIELDS)
    suspend fun getRecipientFields(
        @Query(QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
        @Query(QUERY_PARAM_DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(QUERY_PARAM_XFR_METHOD) transferMethod: String,
        @Query(QUERY_PARAM_RECIPIENT_TYPE) recipientType: String = "PERSON",
    ): ApiResult<RecipientAccountFields>

    /**
     * Create Sender Account
     *
     * @param senderCard metadata information for the sender card
     * @return ApiResult containing the created sender account
     */
    @POST(PATH_POST_SENDER_CARD)
    suspend fun createSenderCard(@Body senderCard: CreateSenderAccount): ApiResult<SenderAccountData>

    /**
     * Create a recipient.
     *
     * @param createRecipientRequest metadata information for the recipient
     * @return ApiResult containing the created recipient
     */
    @POST(PATH_RECIPIENTS)
    suspend fun createRecipient(@Body createRecipientRequest: CreateRecipientRequest): ApiResult<Recipient>

    /**
     * Create a recipient account.
     *
     * @param recipientId The ID of the recipient owning the account
     * @param createRecipientAccountRequest metadata information for the recipient account
     * @return ApiResult containing the created recipient account
     */
    @POST(PATH_CREATE_RECIPIENT_ACCOUNT)
    suspend fun createRecipientAccount(
        @Path(PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body createRecipientAccountRequest: CreateRecipientAccountRequest,
    ): ApiResult<RecipientAccount>

    /**
     * Update a recipient.
     *
     * @param recipientId The ID of the recipient to be updated
     * @param updateRecipient metadata information for the recipient
     * @return ApiResult containing the updated recipient
     */
    @PUT(PATH_UPDATE_RECIPIENTS)
    suspend fun updateRecipient(
        @Path(PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body updateRecipient: CreateRecipientRequest,
    ): ApiResult<Recipient>

    /**
     * Update a recipient account.
     *
     * @param recipientId The ID of the recipient owning the account
     * @param recipientAccountId The ID of the recipient account to be updated
     * @param updateRecipientAccountRequest metadata information for the recipient account
     *
     * @return ApiResult containing the updated recipient account
     */
    @PUT(PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun updateRecipientAccount(
        @Path(PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String,
        @Body updateRecipientAccountRequest: CreateRecipientAccountRequest,
    ): ApiResult<RecipientAccount>

    /**
     * Uses the same "recipients/{recipientId}" path as updateRecipient, and the HTTP verb alone
     * decides between update and delete. The body is typed Any? since only success or failure
     * matters.
     */
    @DELETE(PATH_UPDATE_RECIPIENTS)
    suspend fun deleteRecipient(@Path(PATH_PARAM_RECIPIENT_ID) recipientId: String): ApiResult<Any?>

    /**
     * Shares its path with updateRecipientAccount. Both IDs are required because an account is
     * addressed only under its owning recipient.
     */
    @DELETE(PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun deleteRecipientAccount(
        @Path(PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String,
    ): ApiResult<Any?>

    /**
     * Create card onboarding session.
     *
     * @param customization metadata information for the card onboarding session
     *
     * @return ApiResult containing the created card onboarding session
     */
    @POST(PATH_POST_CARD_ONBOARDING_SESSION)
    suspend fun createCardOnboardingSession(
        @Body customization: CardCustomization,
    ): ApiResult<CardOnboardingSession>

    /**
     * Get card onboarding session.
     *
     * @param sessionId The ID of the card onboarding session
     *
     * @return ApiResult containing the card onboarding session
     */
    @GET(PATH_GET_CARD_ONBOARDING_SESSION)
    suspend fun getCardOnboardingSession(
        @Path(PATH_PARAM_SESSION_ID) sessionId: String,
    ): ApiResult<CardOnboardingSession>

    companion object {
        // The path placeholders come first: a constant may only read constants declared above it.
        const val PATH_PARAM_RECIPIENT_ID = "recipientId"
        const val PATH_PARAM_RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        const val PATH_PARAM_SESSION_ID = "sessionId"
        const val PATH_RECIPIENTS = "recipients"
        // Shared by PUT (update) and DELETE on a single recipient.
        const val PATH_UPDATE_RECIPIENTS = "recipients/{$PATH_PARAM_RECIPIENT_ID}"
        // POST target for new accounts under one recipient. It differs from PATH_POST_SENDER_CARD,
        // which is "accounts" at the top level.
        const val PATH_CREATE_RECIPIENT_ACCOUNT = "recipients/{$PATH_PARAM_RECIPIENT_ID}/accounts"
        // Shared by PUT (update) and DELETE on one recipient account.
        const val PATH_UPDATE_RECIPIENT_ACCOUNT = "recipients/{$PATH_PARAM_RECIPIENT_ID}/accounts/{$PATH_PARAM_RECIPIENT_ACCOUNT_ID}"
        const val PATH_RECIPIENT_FIELDS = "recipient-fields"
        const val PATH_RECIPIENT_ACCOUNT_FIELDS = "recipient-account-fields"
        // This is the placeholder name that transferDetails fills. It is not a transfer ID value.
        // Both the path and the @Path annotation read this constant, so they stay in step.
        const val PATH_PARAM_TRANSFER_ID = "transfersId"
        // Serves two roles: the path placeholder in PATH_SENDER_ID_VERIFICATION and the HTTP
        // header name sent by getKycFlowData. Changing it affects both calls.
        const val PATH_PARAM_SENDER_ID = "senderId"
        const val PATH_TRANSFER_DETAILS = "transfers/{$PATH_PARAM_TRANSFER_ID}"
        const val PATH_TRANSFER_FIELDS = "transfer-fields"
        // One call returns recipients with their accounts already nested, so no per-recipient
        // account requests are needed.
        const val PATH_RECIPIENTS_AND_ACCOUNTS = "recipients-with-accounts"
        const val PATH_SENDERS_AUTHENTICATED = "senders/authenticated"
        const val PATH_SENDER_ID_VERIFICATION = "senders/{$PATH_PARAM_SENDER_ID}/idverification"
        // Same path for the GET that checks acceptance and the POST that records it.
        const val PATH_SENDER_ACCEPTED_ALL_POLICIES = "accept-policies"
        // getKycFlowData sends the sender ID as a header, so this path carries no placeholder.
        const val PATH_KYC_URL = "senders/verification/link"
        const val PATH_XFR_QUOTES = "quote"
        const val PATH_GET_COUNTRIES = "countries"
        const val PATH_GET_CORRIDORS = "corridors"
        // Sender card creation. Not to be confused with the recipient account paths under
        // "recipients/".
        const val PATH_POST_SENDER_CARD = "accounts"
        const val PATH_POST_CARD_ONBOARDING_SESSION = "card-onboarding-sessions"
        const val PATH_GET_CARD_ONBOARDING_SESSION = "card-onboarding-sessions/{$PATH_PARAM_SESSION_ID}"
        // Same string as QUERY_PARAM_TRANSFER_METHOD. Quotes and transfer fields use that
        // constant, and the two field endpoints use this one, so all four send the key
        // "transferMethod" only while both values match.
        const val QUERY_PARAM_XFR_METHOD = "transferMethod"
        const val QUERY_PARAM_SRC_CURRENCY = "srcCurrencyIso3Code"
        // Used by corridors, quotes, transfer fields, recipient fields and recipient account
        // fields.
        const val QUERY_PARAM_DST_COUNTRY = "dstCountryIso3Code"
        const val QUERY_PARAM_DST_CURRENCY = "dstCurrencyIso3Code"
        const val QUERY_PARAM_QUOTE_BY = "quoteBy"
        // Sent as an Int in minor units, so 143.67 becomes 14367.
        const val QUERY_PARAM_AMOUNT = "amount"
        // Duplicates QUERY_PARAM_XFR_METHOD. Editing only one of the two splits the endpoints
        // across different query keys.
        const val QUERY_PARAM_TRANSFER_METHOD = "transferMethod"
        const val QUERY_PARAM_RECIPIENT_TYPE = "recipientType"
        // Same text as PATH_PARAM_RECIPIENT_ACCOUNT_ID, but this one is sent as an optional query
        // parameter on quotes.
        const val QUERY_PARAM_RECIPIENT_ACCOUNT_ID = "recipientAccountId"
    }
}
