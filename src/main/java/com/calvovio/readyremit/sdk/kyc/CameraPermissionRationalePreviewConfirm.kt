/*
 * A shared stateless () -> Unit whose invocation has no effect.
 */
package com.calvovio.readyremit.sdk.kyc

internal object CameraPermissionRationalePreviewConfirm : () -> Unit {
    override fun invoke() {}
}
