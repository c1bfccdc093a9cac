/*
 * Sends one fixed analytics event through the given provider, named by the string value of a
 * MixpanelEvents constant.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

internal suspend fun trackPhoneUpdateViewed(analyticsProvider: IAnalyticsProvider) {
    // Only the event name string is passed, with no other properties, and the call suspends until
    // trackEvent returns.
    analyticsProvider.trackEvent(
        MixpanelEvents.MOBILE_WALLET_WALLET_PHONE_UPDATE_VIEWED.value
    )
}
