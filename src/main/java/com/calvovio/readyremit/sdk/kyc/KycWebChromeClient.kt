package com.calvovio.readyremit.sdk.kyc

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.compose.runtime.State

class KycWebChromeClient internal constructor(private val uiState: State<KycUiState>) : WebChromeClient() {
    @Suppress("RedundantNullableReturnType")
    override fun getDefaultVideoPoster(): Bitmap? = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)

    // Only the KYC site's own pages get the camera and microphone.
    override fun onPermissionRequest(request: PermissionRequest) {
        val kycHost = uiState.value.kycFlowInfo?.url?.let { Uri.parse(it).host }
        if (kycHost != null && request.origin.host == kycHost) request.grant(request.resources) else request.deny()
    }
}
