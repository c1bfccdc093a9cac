package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider

/**
 * Tracks nothing; stands in for the analytics provider in Compose previews.
 */
class UiFakeAnalyticsProvider : IAnalyticsProvider {
    override fun trackEvent(eventName: String, properties: Map<String, Any>) = Unit
}
