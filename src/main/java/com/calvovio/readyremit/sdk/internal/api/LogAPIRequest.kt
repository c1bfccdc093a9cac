/*
 * Builds a LogEventRequest for one SDK event and posts it through a LogAPI service that is cached
 * per environment. logEvent reads the current environment on every call, and api either returns
 * the cached service or builds and stores a new one.
 */
package com.calvovio.readyremit.sdk.internal.api

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.environment.Environment
import com.calvovio.readyremit.sdk.environment.eventApiBaseUrl
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor
import com.calvovio.readyremit.sdk.new_arch.business.model.request.LogEventRequest
import com.calvovio.readyremit.sdk.utils.DateHelper
import com.squareup.moshi.Moshi
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Sends the SDK's own events (ReadyRemit.send) to the event API of the environment the SDK was
 * initialized with. The service is built once per environment.
 */
internal object LogAPIRequest {

    /**
     * Sent as the X-Api-Key header on every event request.
     */
    private const val LOG_API_KEY = "YOUR_LOG_API_KEY"

    /**
     * Holds only the last environment and its service; a call for another environment replaces it.
     */
    private var service: Pair<Environment, LogAPI>? = null

    suspend fun logEvent(event: Event, properties: EventProperty, requestId: String) {
        // The Response is not inspected, so an HTTP error status is dropped silently, while a
        // network failure is thrown to the caller.
        api(ReadyRemit.environmentUrl).send(
            auth = LOG_API_KEY,
            request = LogEventRequest(
                severityLevel = "Information",
                message = "ANDROID_USER_BEHAVIOR",
                dateTime = DateHelper.toIsoString(Date()),
                properties = LogEventRequest.EventProperties(
                    version = "9.1.2",
                    message = "ANDROID_USER_BEHAVIOR",
                    operation = event.log,
                    details = properties.get(),
                    requestId = requestId,
                    code = ReadyRemit.responseCodeValue
                )
            )
        )
    }

    /**
     * Synchronized so the check of the cached pair and its replacement happen as one step;
     * otherwise two threads could each build a service and the last write would win.
     */
    @Synchronized
    private fun api(environment: Environment): LogAPI =
        service?.takeIf { it.first == environment }?.second
            ?: Retrofit.Builder()
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(AuthInterceptor())
                        .build()
                )
                .baseUrl(environment.eventApiBaseUrl)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .build()
                .create(LogAPI::class.java)
                .also { service = environment to it }
}
