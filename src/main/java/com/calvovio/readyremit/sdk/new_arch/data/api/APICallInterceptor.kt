package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.ApiError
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
 * Wraps a Retrofit call so that it always answers with an APIResponse: the body as SuccessAPI, the
 * first error of an error body (a list of ApiError or a single one) as FailureAPI, and anything
 * else as UnexpectedException or UnexpectedThrowable. The response's Request-Id becomes
 * ReadyRemit.requestIdValue, which the next logged event carries.
 */
internal class APICallInterceptor<T>(
    private val delegate: Call<T>,
    private val errorListConverter: Converter<ResponseBody, List<ApiError>?>,
    private val errorSingleConverter: Converter<ResponseBody, ApiError>
) : Call<APIResponse<T>> {

    override fun enqueue(callback: Callback<APIResponse<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@APICallInterceptor, Response.success(toResponse(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@APICallInterceptor, Response.success(toFailure(t)))
            }
        })
    }

    override fun execute(): Response<APIResponse<T>> {
        val result = try {
            toResponse(delegate.execute())
        } catch (t: Throwable) {
            toFailure(t)
        }
        return Response.success(result)
    }

    private fun toResponse(response: Response<T>): APIResponse<T> {
        response.headers()["Request-Id"]?.let { ReadyRemit.requestIdValue = it }
        if (response.isSuccessful) {
            // Bodiless answers come through as SuccessAPI(null).
            @Suppress("UNCHECKED_CAST")
            return SuccessAPI(response.body() as T)
        }
        val text = response.errorBody()?.string().orEmpty()
        val error = runCatching { errorListConverter.convert(text.toResponseBody())?.firstOrNull() }.getOrNull()
            ?: runCatching { errorSingleConverter.convert(text.toResponseBody()) }.getOrNull()
        return if (error != null) FailureAPI(error) else UnexpectedException(HttpException(response))
    }

    private fun toFailure(t: Throwable): APIResponse<T> =
        if (t is Exception) UnexpectedException(t) else UnexpectedThrowable(t)

    override fun clone(): Call<APIResponse<T>> =
        APICallInterceptor(delegate.clone(), errorListConverter, errorSingleConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
