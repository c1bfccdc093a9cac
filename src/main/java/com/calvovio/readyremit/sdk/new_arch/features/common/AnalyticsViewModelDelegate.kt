/*
 * Forwards analytics events to an optional provider, adding a success flag; with no provider both
 * calls do nothing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.common

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.IAnalyticsViewModel

class AnalyticsViewModelDelegate(
  private val iAnalyticsProvider : IAnalyticsProvider? = null
) : IAnalyticsViewModel {

  override suspend fun trackSuccess(eventName : String, properties : Map<String, Any>) {
    // The right side of plus wins, so a caller's own "success" key is replaced.
    iAnalyticsProvider?.trackEvent(eventName, (properties + mapOf("success" to true)))
  }

  override suspend fun trackFailure(eventName : String, properties : Map<String, Any>) {
    iAnalyticsProvider?.trackEvent(eventName, (properties + mapOf("success" to false)))
  }
}
