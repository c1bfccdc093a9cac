package com.calvovio.readyremit.sdk.kyc

import com.calvovio.readyremit.sdk.core.domain.RrError

/**
 * Starts out loading, with no flow info, no error and camera permission IDLE.
 */
internal data class KycUiState(
    val loading: Boolean = true,
    val kycFlowInfo: KycFlowInfo? = null,
    val error: RrError? = null,
    val cameraPermissionStates: CameraPermissionStatus = CameraPermissionStatus.IDLE,
    val isFlowFinished: Boolean = false,
)
