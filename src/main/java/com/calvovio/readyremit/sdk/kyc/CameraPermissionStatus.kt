/*
 * Camera permission states held in KycUiState, which starts at IDLE.
 */
package com.calvovio.readyremit.sdk.kyc

internal enum class CameraPermissionStatus {
    IDLE,
    GRANTED,
    DENIED,
    SHOW_RATIONALE,
}
