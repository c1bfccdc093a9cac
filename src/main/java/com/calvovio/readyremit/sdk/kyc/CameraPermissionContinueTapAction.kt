/*
 * Logs a continue-tap analytics event, then runs the wrapped confirm callback, as a plain () ->
 * Unit.
 */
package com.calvovio.readyremit.sdk.kyc

import com.calvovio.readyremit.sdk.utils.MixpanelManager

internal class CameraPermissionContinueTapAction(
    private val onConfirmTap: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        MixpanelManager.trackEvent("KYC_ALERT_CONTINUE_TAPPED")
        onConfirmTap()
    }
}
