/*
 * A shared stateless () -> Unit whose invocation has no effect.
 */
package com.calvovio.readyremit.sdk.kyc

internal object CameraPermissionRationalePreviewDismiss : () -> Unit {
    override fun invoke() {}
}
