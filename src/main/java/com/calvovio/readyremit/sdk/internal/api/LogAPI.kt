package com.calvovio.readyremit.sdk.internal.api

import com.calvovio.readyremit.sdk.new_arch.business.model.request.LogEventRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service of the event API (Environment.eventApiBaseUrl).
 */
interface LogAPI {

    /**
     * Records one event. The answer has no body of interest.
     *
     * @param auth the event API's key.
     */
    @POST(PATH_EVENTS)
    suspend fun send(
        @Header(HEADER_API_KEY) auth: String,
        @Body request: LogEventRequest,
    ): Response<Unit>

    companion object {
        const val PATH_EVENTS = "events"
        const val HEADER_API_KEY = "X-Api-Key"
    }
}
