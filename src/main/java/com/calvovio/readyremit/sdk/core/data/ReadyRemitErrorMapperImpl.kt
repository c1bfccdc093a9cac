/*
 * Turns any Throwable into an RrError holding a code, message, request id and ErrorType, choosing
 * the branch by the exception's runtime type. For HTTP failures, mapHttpErrorMessage parses the
 * error body with one of the two injected Retrofit converters, and a Headers extension reads the
 * Request-Id header.
 */
package com.calvovio.readyremit.sdk.core.data

import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.CustomException
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

/**
 * httpErrorMapper parses a body holding a list of ApiError and singleHttpErrorMapper a body
 * holding one, picked by HTTP status.
 */
open class ReadyRemitErrorMapperImpl @Inject constructor(
    private val httpErrorMapper: Converter<ResponseBody, List<ApiError>>,
    private val singleHttpErrorMapper: Converter<ResponseBody, ApiError>,
) : ReadyRemitErrorMapper {

    /**
     * Types are tested top to bottom; anything matching none ends as UNKNOWN with only its
     * message.
     */
    override fun map(error: Throwable): RrError {
        return if (error is HttpException) {
            // The status becomes text, for example 404 gives "404"; requestId is null when there
            // is no response.
            RrError(
                code = error.code().toString(),
                message = mapHttpErrorMessage(error),
                requestId = error.response()?.headers()?.getHttpResponseRequestId(),
                errorType = ErrorType.API
            )
        } else if (error is SocketTimeoutException) {
            RrError(
                code = null,
                message = error.message,
                requestId = null,
                errorType = ErrorType.NETWORK
            )
        } else if (error is IOException) {
            RrError(
                code = null,
                message = error.message,
                requestId = null,
                errorType = ErrorType.NETWORK
            )
        } else if (error is CustomException) {
            // CustomException's own code is passed through while the type stays UNKNOWN.
            RrError(
                code = error.code,
                message = error.message,
                requestId = null,
                errorType = ErrorType.UNKNOWN
            )
        } else {
            RrError(
                code = null,
                message = error.message,
                requestId = null,
                errorType = ErrorType.UNKNOWN
            )
        }
    }

    private fun mapHttpErrorMessage(error: HttpException): String {
        // Any exception while parsing the body, such as malformed JSON, makes the message the
        // literal "Error".
        return try {
            when (error.code()) {
                400, 500 -> {
                    val errorBody = error.response()?.errorBody()
                    errorBody?.let {
                        // Only the first ApiError's message is used; an empty list makes first()
                        // throw and yields "Error", while a null message falls back to the status
                        // message.
                        httpErrorMapper.convert(errorBody)?.first()?.message
                    } ?: error.message()
                }

                401 -> {
                    val errorBody = error.response()?.errorBody()
                    errorBody?.let {
                        singleHttpErrorMapper.convert(errorBody)?.message
                    } ?: error.message()
                }

                else -> error.message()
            }
        } catch (e: Exception) {
            "Error"
        }
    }

    // Header values come back as a list string, so the surrounding brackets are stripped.
    private fun Headers.getHttpResponseRequestId(): String {
        // Two Request-Id values r1 and r2 give "r1, r2", and no header gives an empty string.
        return this.values("Request-Id").toString()
            .removePrefix("[")
            .removeSuffix("]")
    }

}
