/*
 * Grants web permission requests only to origins the UI state accepts as the KYC host, and
 * supplies a blank video poster.
 */
package com.calvovio.readyremit.sdk.kyc

import android.graphics.Bitmap
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.compose.runtime.State

class KycWebChromeClient internal constructor(private val uiState: State<KycUiState>) : WebChromeClient() {
    /**
     * Returns a transparent 10x10 bitmap rather than a null poster.
     */
    @Suppress("RedundantNullableReturnType")
    override fun getDefaultVideoPoster(): Bitmap? = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)

    /**
     * State is read per request, so the host check uses the latest flow info; resources are
     * granted all together or all denied.
     */
    override fun onPermissionRequest(request: PermissionRequest) =
        if (uiState.value.isOnKycHost(request.origin)) request.grant(request.resources) else request.deny()
}
