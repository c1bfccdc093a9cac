/*
 * Retrofit factory that accepts only service methods returning Call<APIResponse<X>>. It builds a
 * list converter and a single-object converter for ApiError from the Retrofit instance's
 * registered converters. It then returns an adapter whose body type is X.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.squareup.moshi.Types
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

public class ResponseInterceptorAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory. A Call with no type
        // argument is also declined.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val callType: Type = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != APIResponse::class.java || callType !is ParameterizedType) {
            return null
        }
        // For Call<APIResponse<RecipientsDTO>>, callType is APIResponse<RecipientsDTO> and
        // bodyType is RecipientsDTO.
        val bodyType: Type = getParameterUpperBound(0, callType)

        // List<ApiError> lets an error body be converted as a list as well as a single ApiError.
        val errorListType =
            Types.newParameterizedType(List::class.java, Types.getRawType(ApiError::class.java))
        val errorListConverter: Converter<ResponseBody, List<ApiError>?> =
            retrofit.responseBodyConverter(errorListType, arrayOfNulls(0))
        val errorSingleConverter: Converter<ResponseBody, ApiError> =
            retrofit.responseBodyConverter(Types.getRawType(ApiError::class.java), arrayOfNulls(0))


        return ResponseInterceptorAdapter<Any>(bodyType, errorListConverter, errorSingleConverter)
    }

}
