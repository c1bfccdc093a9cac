/*
 * Contract for handling a captured ImageBitmap, reporting completion through onSuccess or a
 * message through onFailure.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import android.content.Context

import androidx.compose.ui.graphics.ImageBitmap

internal interface IScreenshotGenerator {
    fun onScreenshot(
        context: Context,
        bitmap: ImageBitmap,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )
}
