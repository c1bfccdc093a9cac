/*
 * Logs a cancel-tap analytics event, then runs the wrapped dismiss callback, as a plain () ->
 * Unit.
 */
package com.calvovio.readyremit.sdk.kyc

import com.calvovio.readyremit.sdk.utils.MixpanelManager

internal class CameraPermissionCancelTapAction(
    private val onDismissTap: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        MixpanelManager.trackEvent("KYC_ALERT_CANCEL_TAPPED")
        onDismissTap()
    }
}
