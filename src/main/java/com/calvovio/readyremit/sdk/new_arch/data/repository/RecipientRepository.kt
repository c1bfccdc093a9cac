/*
 * Wraps four recipient API calls: field lookup, listing, recipient deletion and account deletion.
 * Each call runs on the injected IO dispatcher and turns the API response into a Kotlin Result.
 * Before returning, each branch sends an analytics event through ReadyRemit.send under one event
 * per operation, APISuccess on success and APIFailure otherwise, so failures are reported as well
 * as returned. The class keeps no mutable state beyond its two injected dependencies, so calls
 * need no particular order.
 */
package com.calvovio.readyremit.sdk.new_arch.data.repository

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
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

internal class RecipientRepository @Inject constructor(
    private val api: API,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : IRecipientRepository {
    /**
     * All three arguments go to the API, and they also appear in the success event text, e.g.
     * country "MX", currency "MXN", method "BANK" gives "dstCountry: MX, dstCurrency: MXN, method:
     * BANK".
     */
    override suspend fun fetchRecipientFields(
        country: String,
        currency: String,
        method: String
    ): Result<RecipientAccountFields> {
        // withContext runs the API call and event sending on the IO dispatcher, suspends the
        // caller until they finish, and returns the value of the when below.
        return withContext(dispatcher) {
            // The when is used as an expression with no else branch, so the compiler requires
            // these four response types to cover every case; adding a new response type breaks
            // this method and the three below until a branch is added.
            return@withContext when (val response =
                api.getRecipientFields(country, currency, method)
            ) {
                is SuccessAPI -> {
                    ReadyRemit.send(
                        Event.RECIPIENT_FIELDS,
                        EventProperty.APISuccess("dstCountry: $country, dstCurrency: $currency, method: $method")
                    )
                    // The fields object from the response is returned unchanged.
                    Result.success(response.data)
                }

                is FailureAPI -> {
                    ReadyRemit.send(
                        Event.RECIPIENT_FIELDS,
                        EventProperty.APIFailure(response.error.message)
                    )
                    // FailureAPI's error is read without a null check, then converted with
                    // toException for the Result.
                    Result.failure(response.error.toException())
                }
                is UnexpectedException -> {
                    // Here the error may be null, so the event message can be null and
                    // toCustomException is given the possibly null error.
                    ReadyRemit.send(
                        Event.RECIPIENT_FIELDS,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }

                is UnexpectedThrowable -> {
                    // Handled the same way as UnexpectedException, with a nullable error and the
                    // same conversion.
                    ReadyRemit.send(
                        Event.RECIPIENT_FIELDS,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }
            }
        }
    }

    /**
     * Takes no arguments, so the success event carries a null detail string.
     */
    override suspend fun fetchRecipients(): Result<List<Recipient>> {
        return withContext(dispatcher) {
            return@withContext when (val response = api.getRecipientsWithAccounts()) {
                is SuccessAPI -> {
                    ReadyRemit.send(
                        Event.RECIPIENT_LIST,
                        EventProperty.APISuccess(null)
                    )
                    // Only the recipients list is taken from the response wrapper; any other data
                    // in it is dropped.
                    Result.success(response.data.recipients)
                }

                is FailureAPI -> {
                    ReadyRemit.send(
                        Event.RECIPIENT_LIST,
                        EventProperty.APIFailure(response.error.message)
                    )
                    Result.failure(response.error.toException())
                }

                is UnexpectedException -> {
                    ReadyRemit.send(
                        Event.RECIPIENT_LIST,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }

                is UnexpectedThrowable -> {
                    ReadyRemit.send(
                        Event.RECIPIENT_LIST,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }
            }
        }
    }

    /**
     * The recipientId is sent as given; the success event carries no detail, so the deleted id is
     * not logged.
     */
    override suspend fun deleteRecipient(recipientId: String): Result<Recipient> {
        return withContext(dispatcher) {
            return@withContext when (val response = api.deleteRecipient(recipientId)) {
                is SuccessAPI -> {
                    ReadyRemit.send(
                        Event.DELETE_RECIPIENT,
                        EventProperty.APISuccess(null)
                    )
                    // Returns the Recipient object that the API sends back for the deleted
                    // recipient.
                    Result.success(response.data)
                }

                is FailureAPI -> {
                    ReadyRemit.send(
                        Event.DELETE_RECIPIENT,
                        EventProperty.APIFailure(response.error.message)
                    )
                    Result.failure(response.error.toException())
                }

                is UnexpectedException -> {
                    ReadyRemit.send(
                        Event.DELETE_RECIPIENT,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }

                is UnexpectedThrowable -> {
                    ReadyRemit.send(
                        Event.DELETE_RECIPIENT,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }
            }
        }
    }

    /**
     * method is not sent to the API; it is used only in the success event text, e.g. "Method:
     * BANK".
     */
    override suspend fun deleteRecipientAccount(
        recipientId: String,
        accountId: String,
        method: String
    ): Result<RecipientAccount> {
        return withContext(dispatcher) {
            // Only the two ids reach the API call.
            return@withContext when (val response =
                api.deleteRecipientAccount(recipientId, accountId)) {
                is SuccessAPI -> {
                    ReadyRemit.send(
                        Event.DELETE_ACCOUNT,
                        EventProperty.APISuccess("Method: $method")
                    )
                    // Returns the RecipientAccount that the API sends back for the deleted
                    // account.
                    Result.success(response.data)
                }

                is FailureAPI -> {
                    ReadyRemit.send(
                        Event.DELETE_ACCOUNT,
                        EventProperty.APIFailure(response.error.message)
                    )
                    // Failure events carry only the error message, not the ids or method, so they
                    // cannot be linked to a specific account.
                    Result.failure(response.error.toException())
                }

                is UnexpectedException -> {
                    ReadyRemit.send(
                        Event.DELETE_ACCOUNT,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }

                is UnexpectedThrowable -> {
                    ReadyRemit.send(
                        Event.DELETE_ACCOUNT,
                        EventProperty.APIFailure(response.error?.message)
                    )
                    Result.failure(response.error.toCustomException())
                }
            }
        }
    }
}
