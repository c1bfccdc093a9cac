package com.calvovio.readyremit.sdk.kyc

import android.net.Uri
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

/** Whether [url] is on the KYC link's host: only the KYC site's own pages load and get the camera. */
internal fun KycUiState.isOnKycHost(url: Uri): Boolean =
    kycFlowInfo?.url?.let { Uri.parse(it).host }?.let { it == url.host } == true
