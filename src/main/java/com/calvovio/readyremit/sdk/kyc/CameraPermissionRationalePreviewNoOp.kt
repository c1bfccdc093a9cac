/*
 * A file-private singleton () -> Unit whose invoke has no effect.
 */
package com.calvovio.readyremit.sdk.kyc

private object CameraPermissionRationalePreviewNoOp : () -> Unit {
    override fun invoke() {}
}
