/*
 * Declares suspend calls that report whether an event succeeded or failed, each with a property
 * map that defaults to empty.
 */
package com.calvovio.readyremit.sdk.core.domain

interface IAnalyticsViewModel {
    suspend fun trackSuccess(eventName: String, properties: Map<String, Any> = emptyMap())
    suspend fun trackFailure(eventName: String, properties: Map<String, Any> = emptyMap())
}
