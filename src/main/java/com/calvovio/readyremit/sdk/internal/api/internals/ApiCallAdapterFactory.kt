package com.calvovio.readyremit.sdk.internal.api.internals

import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.ApiResult
import com.squareup.moshi.Types
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Return `null` if this factory doesn't handle whatever `returnType` is.

        // This factory only handles type `Call<ApiResult<T>>`
        val callType = getRawType(returnType)
        // A bare Call has no type argument to read, so it is declined as well.
        if (callType != Call::class.java || returnType !is ParameterizedType) {
            return null
        }

        // This factory only handles type `Call<ApiResult<T>>`
        val callParameterType = getParameterUpperBound(0, returnType)
        val callParameterRawType = getRawType(callParameterType)
        if (callParameterRawType != ApiResult::class.java || callParameterType !is ParameterizedType) {
            return null
        }


        // Now let's get the type of `T` of `ApiResult<T>`. Note that we don't enforce anything
        // on this type; `T` can be anything!
        val responseType = getParameterUpperBound(0, callParameterType)

        // Error bodies may be a list or a single ApiError, so a converter for each shape is taken
        // from Retrofit's registered converters.
        val errorListType = Types.newParameterizedType(List::class.java, ApiError::class.java)
        val errorListConverter =
            retrofit.responseBodyConverter<List<ApiError>>(errorListType, emptyArray())

        val errorType = ApiError::class.java
        val errorConverter = retrofit.responseBodyConverter<ApiError>(errorType, emptyArray())

        // T is only known at runtime through responseType, so Any is used here.
        return ApiCallAdapter<Any>(responseType, errorListConverter, errorConverter)
    }
}
