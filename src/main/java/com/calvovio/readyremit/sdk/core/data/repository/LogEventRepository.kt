/*
 * Sends one analytics event to a logging API as an Information-level request, running on the IO
 * dispatcher supplied by injection. The event's log name becomes the operation, its properties
 * become the details, and the current ReadyRemit request id and a timestamp taken at call time are
 * attached. Any exception from building or sending the request is caught and written to the debug
 * log, so callers of logEvent never see a failure.
 */
package com.calvovio.readyremit.sdk.core.data.repository

import android.util.Log

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.new_arch.business.model.request.LogEventRequest
import com.calvovio.readyremit.sdk.utils.DateHelper
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class LogEventRepository @Inject constructor(
    private val api: com.calvovio.readyremit.sdk.internal.api.LogAPI,
    private val dispatcher: IDispatcherProvider
) : ILogEventRepository {
    override suspend fun logEvent(
        event: Event,
        properties: EventProperty
    ) {
        withContext(dispatcher.io()) {
            try {
                // Read on each call, so every event carries whatever request id ReadyRemit holds
                // at that moment.
                val requestId = ReadyRemit.requestIdValue
                val auth = "YOUR_LOG_API_KEY"

                api.send(
                    auth = auth,
                    request =
                        LogEventRequest(
                            severityLevel = "Information",
                            message = "ANDROID_USER_BEHAVIOR",
                            dateTime = DateHelper.toIsoString(Date()),
                            properties =
                                LogEventRequest.EventProperties(
                                    version = "9.1.2",
                                    message = "ANDROID_USER_BEHAVIOR",
                                    operation = event.log,
                                    details = properties.get(),
                                    requestId = requestId
                                )
                        )
                )
            } catch (e: Exception) {
                Log.d("LogEventRepository", "Error while logging event: $e")
            }
        }
    }
}
