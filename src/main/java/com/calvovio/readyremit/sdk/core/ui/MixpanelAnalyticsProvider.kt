package com.calvovio.readyremit.sdk.core.ui

import android.app.Application
import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * The analytics provider the SDK creates: it starts MixpanelManager for the application and hands
 * every event on to it.
 */
internal class MixpanelAnalyticsProvider(appContext: Application) : IAnalyticsProvider {

    init {
        MixpanelManager.initialize(appContext)
    }

    override fun trackEvent(eventName: String, properties: Map<String, Any>) {
        MixpanelManager.trackEvent(eventName, properties)
    }
}
