/*
 * Turns failures met while starting a transfer into an RrError. Socket timeouts are labelled as
 * network errors here, and every other throwable goes to the shared ReadyRemitErrorMapperImpl,
 * which also receives both response-body converters.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.internal.api.ApiError
import okhttp3.ResponseBody
import retrofit2.Converter
import java.net.SocketTimeoutException

internal class StartTransferErrorMapper(
    httpErrorMapper: Converter<ResponseBody, List<ApiError>>,
    singleHttpErrorMapper: Converter<ResponseBody, ApiError>
) : ReadyRemitErrorMapperImpl(httpErrorMapper, singleHttpErrorMapper) {

    override fun map(error: Throwable): RrError {
        // A timeout keeps only the exception message; the other three leading fields stay null.
        return if (error is SocketTimeoutException) {
            RrError(null, error.message, null, null, ErrorType.NETWORK)
        } else {
            super.map(error)
        }
    }
}
