/*
 * Records an analytics event through the log-event repository, attaching the description as a
 * success or failure property chosen by the event type.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import javax.inject.Inject

internal class LogEventUseCase @Inject constructor(
    private val repository: ILogEventRepository
) {
    /**
     * The type only chooses which property wrapper, APISuccess or APIFailure, goes with the event.
     */
    enum class EventType {
        SUCCESS,
        FAILURE
    }

    /**
     * An omitted description is sent as an empty string, and each call logs one event, since the
     * when covers both enum values.
     */
    suspend operator fun invoke(type: EventType, event: Event, eventDescription: String = "") = when (type) {
        EventType.SUCCESS -> {
            success(event, eventDescription)
        }

        EventType.FAILURE -> {
            failure(event, eventDescription)
        }
    }

    private suspend fun success(event: Event, eventDescription: String) {
        val eventProperties = EventProperty.APISuccess(eventDescription)
        repository.logEvent(event, eventProperties)
    }

    private suspend fun failure(event: Event, eventDescription: String) {
        val eventProperties = EventProperty.APIFailure(eventDescription)
        repository.logEvent(event, eventProperties)
    }
}
