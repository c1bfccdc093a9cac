/*
 * Retrofit call adapter that reports the endpoint's body type to Retrofit and wraps each raw Call
 * in APICallInterceptor, which gets the two ApiError converters. The result is typed as a Call of
 * APIResponse.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.internal.api.ApiError
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

public class ResponseInterceptorAdapter<T>(
    private val type: Type,
    private val errorListConverter: Converter<ResponseBody, List<ApiError>?>,
    private val errorSingleConverter: Converter<ResponseBody, ApiError>
) :
    CallAdapter<T, Call<APIResponse<T>>> {
    /**
     * Retrofit picks the body converter for successful responses by this type, not by APIResponse.
     */
    override fun responseType(): Type = type
    /**
     * Each adapted call gets its own wrapper around the given Call.
     */
    override fun adapt(call: Call<T>): Call<APIResponse<T>> =
        APICallInterceptor(call, errorListConverter, errorSingleConverter)

}
