package com.calvovio.readyremit.sdk.core.domain

/**
 * Receives the SDK's analytics events: a name and its properties.
 */
interface IAnalyticsProvider {
    fun trackEvent(eventName: String, properties: Map<String, Any> = emptyMap())
}
