package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.exception.TransferNotFoundException
import com.calvovio.readyremit.sdk.internal.api.ApiError
import okhttp3.ResponseBody
import retrofit2.Converter

class TransferDetailsErrorMapper(
    httpErrorMapper: Converter<ResponseBody, List<ApiError>>,
    singleHttpErrorMapper: Converter<ResponseBody, ApiError>
) : ReadyRemitErrorMapperImpl(
    httpErrorMapper,
    singleHttpErrorMapper
) {

    /**
     * A missing transfer gets a fixed "404" code, NETWORK type and a transfer-specific UI
     * message, and the exception is kept as reason. Every other error goes through the base mapping.
     */
    override fun map(error: Throwable): RrError =
        when (error) {
            is TransferNotFoundException -> RrError(
                code = "404",
                uiMessage = UiString(R.string.rrm_unable_to_load_transfer),
                errorType = ErrorType.NETWORK,
                reason = error
            )
            else -> super.map(error)
        }
}
