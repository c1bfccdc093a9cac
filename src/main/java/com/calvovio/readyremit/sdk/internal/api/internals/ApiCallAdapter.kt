/*
 * Lets Retrofit interface methods return Call<ApiResult<T>>. It reports T as the body type to
 * decode and wraps each raw call in ApiCall together with the error-list and single-error body
 * converters.
 */
package com.calvovio.readyremit.sdk.internal.api.internals

import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.ApiResult
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

internal class ApiCallAdapter<T : Any>(
    private val responseType: Type,
    private val errorConverter: Converter<ResponseBody, List<ApiError>>,
    private val singleErrorConverter: Converter<ResponseBody, ApiError>
) : CallAdapter<T, Call<ApiResult<T>>> {

    /**
     * This is the T of ApiResult<T>, the type Retrofit uses to convert response bodies.
     */
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Call<ApiResult<T>> {
        return ApiCall(call, errorConverter, singleErrorConverter)
    }
}
