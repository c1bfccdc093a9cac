package com.calvovio.readyremit.sdk.internal.api.internals

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.ApiResult
import com.calvovio.readyremit.sdk.internal.api.CustomException
import com.calvovio.readyremit.sdk.internal.api.NetworkError
import com.calvovio.readyremit.sdk.internal.api.ProtocolError
import com.calvovio.readyremit.sdk.internal.api.Success
import com.calvovio.readyremit.sdk.internal.api.TokenExpired
import com.calvovio.readyremit.sdk.internal.api.TokenInvalid
import com.calvovio.readyremit.sdk.internal.api.UnexpectedError
import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Wraps a Retrofit call so that it always answers with an ApiResult: the body as Success, an error
 * response as the Failure its status calls for, and a failed exchange as NetworkError or
 * UnexpectedError. The response's Request-Id becomes ReadyRemit.requestIdValue, which the next
 * logged event carries.
 */
internal class ApiCall<T : Any>(
    private val delegate: Call<T>,
    private val errorConverter: Converter<ResponseBody, List<ApiError>>,
    private val singleErrorConverter: Converter<ResponseBody, ApiError>
) : Call<ApiResult<T>> {

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@ApiCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@ApiCall, Response.success(toFailure(t)))
            }
        })
    }

    override fun execute(): Response<ApiResult<T>> {
        val result = try {
            toResult(delegate.execute())
        } catch (t: Throwable) {
            toFailure(t)
        }
        return Response.success(result)
    }

    private fun toResult(response: Response<T>): ApiResult<T> {
        response.headers()["Request-Id"]?.let { ReadyRemit.requestIdValue = it }
        if (response.isSuccessful) {
            // Bodiless answers (the deletes take ApiResult<Any?>) come through as Success(null).
            @Suppress("UNCHECKED_CAST")
            return Success(response.body() as T)
        }
        val reported = readErrors(response.errorBody())
        return when (response.code()) {
            401 -> TokenExpired(reported)
            403 -> TokenInvalid(reported)
            else -> ProtocolError(
                reported.firstOrNull()?.let { CustomException(it.errors, it.message) } ?: HttpException(response)
            )
        }
    }

    private fun toFailure(t: Throwable): ApiResult<T> =
        if (t is IOException) NetworkError(t) else UnexpectedError(t)

    /**
     * Error bodies are a list of ApiError or a single one; an empty or unreadable body gives none.
     */
    private fun readErrors(body: ResponseBody?): List<ApiError> {
        val text = body?.string().orEmpty()
        if (text.isBlank()) return emptyList()
        return runCatching { errorConverter.convert(text.toResponseBody()) }.getOrNull()
            ?: runCatching { singleErrorConverter.convert(text.toResponseBody()) }.getOrNull()?.let { listOf(it) }
            ?: emptyList()
    }

    override fun clone(): Call<ApiResult<T>> =
        ApiCall(delegate.clone(), errorConverter, singleErrorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
