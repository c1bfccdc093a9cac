package com.calvovio.readyremit.sdk.core.domain.repository

import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty

/**
 *  Interface for log event repository.
 */
internal interface ILogEventRepository {

    /**
     *  Tries to make a log event for a given event and event property.
     *
     *  @param event : [Event]
     *  @param properties : payload of the event. See [EventProperty]
     *
     *  @return Unit
     */
    suspend fun logEvent(event: Event, properties: EventProperty)
}
