package com.calvovio.readyremit.sdk.kyc

import android.graphics.Bitmap
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class KycWebChromeClient : WebChromeClient() {
    @Suppress("RedundantNullableReturnType")
    override fun getDefaultVideoPoster(): Bitmap? = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)

    override fun onPermissionRequest(request: PermissionRequest) = request.grant(request.resources)
}
