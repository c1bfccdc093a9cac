/*
 * Wraps each quote, transfer, recipient and recipient-account call of the injected API so that
 * callers get a Kotlin Result instead of one of the API's response types. Every method switches to
 * the injected IO dispatcher and makes exactly one API call. It then sorts the response into one
 * of four cases: SuccessAPI, FailureAPI, UnexpectedException or UnexpectedThrowable. In each case
 * it first reports an analytics event through ReadyRemit.send, using the method's own Event with
 * an APISuccess or APIFailure property, and only then builds the Result. The class keeps no state
 * of its own beyond the two injected dependencies.
 */
package com.calvovio.readyremit.sdk.new_arch.data.repository

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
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
import com.calvovio.readyremit.sdk.new_arch.data.api.API
import com.calvovio.readyremit.sdk.new_arch.data.api.FailureAPI
import com.calvovio.readyremit.sdk.new_arch.data.api.SuccessAPI
import com.calvovio.readyremit.sdk.new_arch.data.api.UnexpectedException
import com.calvovio.readyremit.sdk.new_arch.data.api.UnexpectedThrowable
import com.calvovio.readyremit.sdk.new_arch.data.api.toCustomException
import com.calvovio.readyremit.sdk.new_arch.data.api.toException
import com.calvovio.readyremit.sdk.utils.IODispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Both dependencies come from injection. api performs the calls, and dispatcher, selected by the
 * IODispatcher qualifier, is the context in which every method runs its call, its analytics and
 * its result mapping.
 */
internal class TransferRepository @Inject constructor(
    private val api: API,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : ITransferRepository {

    /**
     * Requests a quote for sending amount from the source currency to the destination country and
     * currency by transferMethod. recipientAccountId may be null and is forwarded as is, and the
     * outcome is returned as Result<Quote> rather than thrown.
     */
    override suspend fun requestQuote(
        srcCurrencyIso3Code: String,
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        amount: Int,
        transferMethod: String,
        recipientAccountId: String?,
        quoteBy: String
    ): Result<Quote> = withContext(dispatcher) {
        // Arguments go by position in the order getQuote takes them, which differs from this
        // method's own order: transferMethod and quoteBy come before amount, and
        // recipientAccountId is last. Since transferMethod and quoteBy are both String, reordering
        // either signature without updating this call would still compile and silently swap them.
        val response = api.getQuote(
            srcCurrencyIso3Code,
            dstCountryIso3Code,
            dstCurrencyIso3Code,
            transferMethod,
            quoteBy,
            amount,
            recipientAccountId
        )

        // This when is the returned value and has no else branch, so it compiles only because
        // these four response types cover every case the compiler knows for the API's result.
        // Adding another response type would require a branch here and in each method below.
        return@withContext when (response) {
            is SuccessAPI -> {
                // The success property records request parameters, not anything from the returned
                // quote. For example, dstCountryIso3Code "MEX", dstCurrencyIso3Code "MXN" and
                // amount 100 give "dstCountry: MEX, dstCurrency: MXN, by: …, amount: 100, method:
                // …", with quoteBy and transferMethod filled in. srcCurrencyIso3Code and
                // recipientAccountId are left out.
                ReadyRemit.send(
                    Event.QUOTES,
                    EventProperty.APISuccess(
                        "dstCountry: $dstCountryIso3Code, dstCurrency: $dstCurrencyIso3Code, by: $quoteBy, amount: $amount, method: $transferMethod"
                    )
                )
                // The payload is handed over unchanged. No mapping or validation of the quote
                // happens in this class.
                Result.success(response.data)
            }
            is FailureAPI -> {
                // FailureAPI's error is read with a plain dot, unlike the two unexpected cases,
                // which read it through a safe call.
                ReadyRemit.send(
                    Event.QUOTES,
                    EventProperty.APIFailure(response.error.message)
                )
                // Only the FailureAPI case converts with toException(). The two unexpected cases
                // below use toCustomException() instead, so callers can receive different
                // exception types depending on which response type arrived.
                Result.failure(response.error.toException())
            }
            is UnexpectedException -> {
                // The logged message comes through a safe call, so when error is null the failure
                // property is built with a null message.
                ReadyRemit.send(
                    Event.QUOTES,
                    EventProperty.APIFailure(response.error?.message)
                )
                // toCustomException() is applied to error directly, without the safe call used one
                // line above for the message.
                Result.failure(response.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                // Handled exactly like UnexpectedException: same event, same safe-call message and
                // same toCustomException() conversion.
                ReadyRemit.send(
                    Event.QUOTES,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
        }
    }

    /**
     * Fetches a single transfer, with id forwarded unchanged as the named transferId argument.
     */
    override suspend fun transferDetails(id: String): Result<GetTransfer> = withContext(dispatcher) {
        val response = api.getTransferDetails(
            transferId = id
        )

        return@withContext when (response) {
            is SuccessAPI -> {
                // Success is logged with a null detail under Event.TRANSFER, the same event and
                // detail that transferHistory sends on success. A successful transfer lookup and a
                // successful history page therefore produce identical analytics calls.
                ReadyRemit.send(
                    Event.TRANSFER,
                    EventProperty.APISuccess(null)
                )
                Result.success(response.data)
            }
            is FailureAPI -> {
                // Failures log only the error's message. The requested id is not included in any
                // failure property.
                ReadyRemit.send(
                    Event.TRANSFER,
                    EventProperty.APIFailure(response.error.message)
                )
                Result.failure(response.error.toException())
            }
            is UnexpectedException -> {
                ReadyRemit.send(
                    Event.TRANSFER,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                ReadyRemit.send(
                    Event.TRANSFER,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
        }

    }

    /**
     * Asks the API to cancel the transfer with the given id and returns the transfer object it
     * sends back, typed as GetTransfer like transferDetails' result.
     */
    override suspend fun cancelTransfer(id: String): Result<GetTransfer> = withContext(dispatcher) {
        val response = api.cancelTransfer(
            transferId = id
        )

        return@withContext when (response) {
            is SuccessAPI -> {
                // The detail here is read from the response data, the transferId of the returned
                // GetTransfer, and not from the id argument. It is therefore only available on
                // success, which is the only branch where response.data exists.
                ReadyRemit.send(
                    Event.CANCEL_TRANSFER,
                    EventProperty.APISuccess("TransferId: ${response.data.transferId}")
                )
                Result.success(response.data)
            }
            is FailureAPI -> {
                ReadyRemit.send(
                    Event.CANCEL_TRANSFER,
                    EventProperty.APIFailure(response.error.message)
                )
                Result.failure(response.error.toException())
            }
            is UnexpectedException -> {
                ReadyRemit.send(
                    Event.CANCEL_TRANSFER,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                ReadyRemit.send(
                    Event.CANCEL_TRANSFER,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
        }

    }

    /**
     * Loads the field definitions a transfer needs for one destination country, currency and
     * method. The three strings go to getTransferFields by position, so their order must match
     * that method's parameters.
     */
    override suspend fun fetchTransferFields(
        country: String,
        currency: String,
        method: String
    ): Result<TransferFields> = withContext(dispatcher) {
        val response = api.getTransferFields(
            country,
            currency,
            method
        )

        return@withContext when (response) {
            is SuccessAPI -> {
                // For example, country "MEX", currency "MXN" and method "BANK" produce the detail
                // "dstCountry: MEX, dstCurrency: MXN, method: BANK".
                ReadyRemit.send(
                    Event.TRANSFER_FIELDS,
                    EventProperty.APISuccess("dstCountry: $country, dstCurrency: $currency, method: $method")
                )
                Result.success(response.data)
            }
            is FailureAPI -> {
                ReadyRemit.send(
                    Event.TRANSFER_FIELDS,
                    EventProperty.APIFailure(response.error.message)
                )
                Result.failure(response.error.toException())
            }
            is UnexpectedException -> {
                ReadyRemit.send(
                    Event.TRANSFER_FIELDS,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                ReadyRemit.send(
                    Event.TRANSFER_FIELDS,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
        }

    }

    /**
     * Fetches the options for a dropdown from a caller-supplied url, passed as optionsSourceURL.
     * The returned list is passed through whole, in the API's order.
     */
    override suspend fun fetchDropdownOptions(url: String): Result<List<Option>> = withContext(dispatcher) {
        val response = api.getDropdownOptions(
            optionsSourceURL = url
        )

        return@withContext when (response) {
            is SuccessAPI -> {

                // The full url given by the caller is logged, prefixed with "url: ".
                ReadyRemit.send(
                    Event.DYNAMIC_OPTIONS,
                    EventProperty.APISuccess("url: $url")
                )
                Result.success(response.data)
            }
            is FailureAPI -> {

                ReadyRemit.send(
                    Event.DYNAMIC_OPTIONS,
                    EventProperty.APIFailure(response.error.message)
                )
                Result.failure(response.error.toException())
            }
            is UnexpectedException -> {
                ReadyRemit.send(
                    Event.DYNAMIC_OPTIONS,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                ReadyRemit.send(
                    Event.DYNAMIC_OPTIONS,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
        }
    }

    /**
     * Sends the request body to the API as is and returns the Recipient it creates. Nothing from
     * the request is put into the success property, which is null.
     */
    override suspend fun createRecipient(createRecipientRequest: CreateRecipientRequest): Result<Recipient> = withContext(dispatcher) {
            val response = api.createRecipient(
                createRecipientRequest
            )

            return@withContext when (response) {
                is SuccessAPI -> {
                    // Every branch of this method uses Event.CREATE_RECIPIENT, so success and each
                    // kind of failure are told apart only by the property type, APISuccess or
                    // APIFailure.
                    ReadyRemit.send(
                        Event.CREATE_RECIPIENT,
                        EventProperty.APISuccess(null)
                    )
                    Result.success(response.data)
                }
                is FailureAPI -> {
                    ReadyRemit.send(
                        Event.CREATE_RECIPIENT,
                        EventProperty.APIFailure(response.error.message)
                    )
                    Result.failure(response.error.toException())
                }
                is UnexpectedException -> {
                    ReadyRemit.send(
                        Event.CREATE_RECIPIENT,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }
                is UnexpectedThrowable -> {
                    ReadyRemit.send(
                        Event.CREATE_RECIPIENT,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }
            }

        }

    /**
     * Updates the recipient identified by recipientId. The body reuses CreateRecipientRequest, the
     * same type createRecipient sends, so both operations share one request model.
     */
    override suspend fun updateRecipient(
        recipientId: String,
        createRecipientRequest: CreateRecipientRequest
    ): Result<Recipient> = withContext(dispatcher) {
        // The body is passed under the named argument updateRecipient, so this call does not
        // depend on the parameter order of api.updateRecipient.
        val response = api.updateRecipient(
            recipientId = recipientId,
            updateRecipient = createRecipientRequest
        )

        return@withContext when (response) {
            is SuccessAPI -> {
                ReadyRemit.send(
                    Event.UPDATE_RECIPIENT,
                    EventProperty.APISuccess(null)

                )
                Result.success(response.data)
            }
            is FailureAPI -> {

                // Same FailureAPI handling as the other methods, written on one line: log the
                // message, then wrap error.toException().
                ReadyRemit.send(Event.UPDATE_RECIPIENT, EventProperty.APIFailure(response.error.message))
                Result.failure(response.error.toException())
            }
            is UnexpectedException -> {
                ReadyRemit.send(
                    Event.UPDATE_RECIPIENT,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                ReadyRemit.send(
                    Event.UPDATE_RECIPIENT,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
        }


    }

    /**
     * Loads the account fields for a destination country, currency, transfer method and
     * recipientType. The four strings are forwarded by position, so swapping any two would still
     * compile.
     */
    override suspend fun getRecipientAccountFields(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        transferMethod: String,
        recipientType: String
    ): Result<RecipientAccountFields> = withContext(dispatcher) {

            val response = api.getRecipientAccountFields(
                dstCountryIso3Code,
                dstCurrencyIso3Code,
                transferMethod,
                recipientType
            )

            return@withContext when (response) {
                is SuccessAPI -> {

                    // This is the only success detail that includes recipientType, and it uses the
                    // full parameter names as labels rather than the shorter labels used in
                    // requestQuote.
                    ReadyRemit.send(
                        Event.ACCOUNT_FIELDS,
                        EventProperty.APISuccess(
                            "dstCountryIso3Code: $dstCountryIso3Code, dstCurrencyIso3Code: $dstCurrencyIso3Code, transferMethod: $transferMethod, recipientType: $recipientType"
                        )
                    )
                    Result.success(response.data)
                }
                is FailureAPI -> {

                    ReadyRemit.send(
                        Event.ACCOUNT_FIELDS,
                        EventProperty.APIFailure(response.error.message)
                    )
                    Result.failure(response.error.toException())
                }
                is UnexpectedException -> {
                    ReadyRemit.send(
                        Event.ACCOUNT_FIELDS,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }
                is UnexpectedThrowable -> {
                    ReadyRemit.send(
                        Event.ACCOUNT_FIELDS,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }
            }
        }

    /**
     * Creates an account under the recipient identified by recipientId, with the request body sent
     * unchanged, and returns the new RecipientAccount.
     */
    override suspend fun createRecipientAccount(
        recipientId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccount> = withContext(dispatcher) {

        val response = api.createRecipientAccount(
            recipientId,
            createRecipientAccountRequest
        )

        return@withContext when (response) {
            is SuccessAPI -> {
                // The logged method is read from the request's transferMethod, not from the
                // returned RecipientAccount, so it records what was asked for.
                ReadyRemit.send(
                    Event.CREATE_ACCOUNT,
                    EventProperty.APISuccess("Method: ${createRecipientAccountRequest.transferMethod}")
                )
                Result.success(response.data)
            }
            is FailureAPI -> {
                ReadyRemit.send(
                    Event.CREATE_ACCOUNT,
                    EventProperty.APIFailure(response.error.message)
                )
                Result.failure(response.error.toException())
            }
            is UnexpectedException -> {
                ReadyRemit.send(
                    Event.CREATE_ACCOUNT,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                ReadyRemit.send(
                    Event.CREATE_ACCOUNT,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
        }

    }

    /**
     * Updates one account of one recipient, selected by both ids, reusing
     * CreateRecipientAccountRequest as the body just as createRecipientAccount does.
     */
    override suspend fun updateRecipientAccount(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccount> = withContext(dispatcher) {

        // All three arguments are positional, and both ids are String, so recipientId must stay
        // before recipientAccountId to match updateRecipientAccount's order.
        val response = api.updateRecipientAccount(
            recipientId,
            recipientAccountId,
            createRecipientAccountRequest
        )

        return@withContext when (response) {
            is SuccessAPI -> {
                // As in createRecipientAccount, the detail reflects the transferMethod from the
                // request body, in the form "Method: " followed by that value.
                ReadyRemit.send(
                    Event.UPDATE_ACCOUNT,
                    EventProperty.APISuccess("Method: ${createRecipientAccountRequest.transferMethod}")
                )
                Result.success(response.data)
            }
            is FailureAPI -> {
                ReadyRemit.send(
                    Event.UPDATE_ACCOUNT,
                    EventProperty.APIFailure(response.error.message)
                )
                Result.failure(response.error.toException())
            }
            is UnexpectedException -> {
                ReadyRemit.send(
                    Event.UPDATE_ACCOUNT,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                ReadyRemit.send(
                    Event.UPDATE_ACCOUNT,
                    EventProperty.APIFailure(response.error?.message)
                )
                Result.failure(response.error.toCustomException())
            }
        }

    }

    /**
     * Fetches one page of transfer history. offset and limit are Number values passed unchanged to
     * getTransfers, and nothing here checks that they are whole or non-negative.
     */
    override suspend fun transferHistory(offset: Number, limit: Number): Result<TransferHistory> = withContext(dispatcher) {

            val response = api.getTransfers(
                offset,
                limit
            )

            return@withContext when (response) {
                is SuccessAPI -> {
                    // Logged under Event.TRANSFER with a null detail, exactly as transferDetails
                    // does on success, so analytics cannot distinguish a history page from a
                    // single transfer lookup.
                    ReadyRemit.send(
                        Event.TRANSFER,
                        EventProperty.APISuccess(null)
                    )
                    Result.success(response.data)
                }
                is FailureAPI -> {
                    ReadyRemit.send(
                        Event.TRANSFER,
                        EventProperty.APIFailure(response.error.message)
                    )
                    // As in every method, an API failure becomes a failed Result rather than a
                    // thrown exception, so callers must inspect the Result to notice it.
                    Result.failure(response.error.toException())
                }
                is UnexpectedException -> {
                    ReadyRemit.send(
                        Event.TRANSFER,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }
                is UnexpectedThrowable -> {
                    ReadyRemit.send(
                        Event.TRANSFER,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }
            }
        }



    }
