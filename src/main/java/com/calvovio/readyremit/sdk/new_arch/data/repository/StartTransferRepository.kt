/*
 * Wraps three remote lookups (countries, corridors and quotes) as suspend functions that return a
 * Kotlin Result. Each one switches to the injected dispatcher, calls the matching API method, and
 * maps its four outcome types: success unwraps the data, and the other three become failures
 * carrying an exception. Before returning, every branch reports an analytics event for that lookup
 * through ReadyRemit.send, with either success detail or the error message.
 */
package com.calvovio.readyremit.sdk.new_arch.data.repository

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.new_arch.data.api.API
import com.calvovio.readyremit.sdk.new_arch.data.api.FailureAPI
import com.calvovio.readyremit.sdk.new_arch.data.api.SuccessAPI
import com.calvovio.readyremit.sdk.new_arch.data.api.UnexpectedException
import com.calvovio.readyremit.sdk.new_arch.data.api.UnexpectedThrowable
import com.calvovio.readyremit.sdk.new_arch.data.api.toCustomException
import com.calvovio.readyremit.sdk.new_arch.data.api.toException
import com.calvovio.readyremit.sdk.utils.IODispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class StartTransferRepository @Inject constructor(
    private val api: API,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : IStartTransferRepository {

    /**
     * withContext runs the whole body on the injected dispatcher, including the analytics send,
     * and returns the value of the when as the Result.
     */
    override suspend fun fetchCountries(): Result<List<Country>> = withContext(dispatcher) {
        val res = api.getCountries()

        // The when is the returned expression and has no else, so it must cover every outcome
        // type. A new outcome type needs a branch here and in both other methods.
        when (res) {
            is SuccessAPI -> {
                // The countries success event carries no detail, unlike the corridors and quotes
                // events.
                ReadyRemit.send(Event.COUNTRIES, EventProperty.APISuccess(null))
                Result.success(res.data)
            }
            is FailureAPI -> {
                // FailureAPI holds a non-null error that is mapped with toException. The two
                // unexpected cases below hold a nullable error and use toCustomException.
                ReadyRemit.send(Event.COUNTRIES, EventProperty.APIFailure(res.error.message))
                Result.failure(res.error.toException())
            }
            is UnexpectedException -> {
                // ?.message gives null when error is null, so the event can be sent without a
                // message.
                ReadyRemit.send(Event.COUNTRIES, EventProperty.APIFailure(res.error?.message))
                Result.failure(res.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                ReadyRemit.send(Event.COUNTRIES, EventProperty.APIFailure(res.error?.message))
                Result.failure(res.error.toCustomException())
            }
        }
    }

    /**
     * Both filters are nullable and are passed unchanged to getCorridors.
     */
    override suspend fun fetchCorridors(country: String?, transferMethod: String?): Result<List<Corridor>> = withContext(dispatcher) {
        val res = api.getCorridors(country, transferMethod)

        when (res) {
            is SuccessAPI -> {
                // A null filter is written as the text "null". For example, null for both gives
                // "dstCountry: null, transferMethod: null".
                ReadyRemit.send(Event.CORRIDORS, EventProperty.APISuccess("dstCountry: $country, transferMethod: $transferMethod"))
                Result.success(res.data)
            }
            is FailureAPI -> {
                ReadyRemit.send(Event.CORRIDORS, EventProperty.APIFailure(res.error.message))
                Result.failure(res.error.toException())
            }
            is UnexpectedException -> {
                ReadyRemit.send(Event.CORRIDORS, EventProperty.APIFailure(res.error?.message))
                Result.failure(res.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                ReadyRemit.send(Event.CORRIDORS, EventProperty.APIFailure(res.error?.message))
                Result.failure(res.error.toCustomException())
            }
        }
    }

    override suspend fun fetchQuote(
        srcCurrency: String,
        dstCountry: String,
        dstCurrency: String,
        quoteBy: String,
        amount: Int,
        transferMethod: String,
        recipientAccountId: String?,
    ): Result<Quote> = withContext(dispatcher) {
        // The arguments are positional and all but amount are strings, so swapping two of them
        // would still compile.
        val res = api.getQuote(
            srcCurrency, dstCountry, dstCurrency, quoteBy, amount, transferMethod, recipientAccountId,
        )

        when (res) {
            is SuccessAPI -> {
                // The success detail leaves out srcCurrency and recipientAccountId.
                ReadyRemit.send(Event.QUOTES, EventProperty.APISuccess("dstCountry: $dstCountry, dstCurrency: $dstCurrency, by: $quoteBy, amount: $amount, method: $transferMethod"))
                Result.success(res.data)
            }
            is FailureAPI -> {
                ReadyRemit.send(Event.QUOTES, EventProperty.APIFailure(res.error.message))
                Result.failure(res.error.toException())
            }
            is UnexpectedException -> {
                ReadyRemit.send(Event.QUOTES, EventProperty.APIFailure(res.error?.message))
                Result.failure(res.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                // This branch reports and converts a throwable exactly as the UnexpectedException
                // branch does.
                ReadyRemit.send(Event.QUOTES, EventProperty.APIFailure(res.error?.message))
                Result.failure(res.error.toCustomException())
            }
        }
    }

}
