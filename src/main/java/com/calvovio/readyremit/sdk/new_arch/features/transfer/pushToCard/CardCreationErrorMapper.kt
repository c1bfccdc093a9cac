/*
 * Turns errors raised during card creation into RrError values. It adds one special case and
 * leaves every other error to the shared mapper.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.CardSessionExpiredException
import okhttp3.ResponseBody
import retrofit2.Converter

internal class CardCreationErrorMapper(
    httpErrorMapper: Converter<ResponseBody, List<ApiError>>,
    singleHttpErrorMapper: Converter<ResponseBody, ApiError>
) : ReadyRemitErrorMapperImpl(httpErrorMapper, singleHttpErrorMapper) {
    /**
     * A CardSessionExpiredException becomes an API error with a fixed code, the expired-token
     * string resource and the current request id. Every other throwable goes to the parent mapper,
     * which uses the converters passed to this constructor.
     */
    override fun map(error: Throwable): RrError {
        return when (error) {
            is CardSessionExpiredException -> RrError(
                code = "IFRAME_SESSION_EXPIRED",
                message = error.message,
                uiMessage = UiString(id = R.string.rrm_expired_cc_token),
                errorType = ErrorType.API,
                requestId = ReadyRemit.requestIdValue
            )

            else -> super.map(error)
        }
    }
}
