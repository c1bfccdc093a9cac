/*
 * Captures the receipt drawn into a graphics layer as a bitmap and passes it to the caller's save
 * callback, together with a success handler and a failure handler. During the capture it raises
 * the flash and screenshot flags. Each handler records an analytics event and shows a snackbar on
 * the supplied scope.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun captureReceiptScreenshot(
    graphicsLayer: GraphicsLayer,
    onScreenshotTapped: (ImageBitmap, () -> Unit, (String) -> Unit) -> Unit,
    flash: MutableState<Boolean>,
    isScreenShooting: MutableState<Boolean>,
    analyticsProvider: IAnalyticsProvider,
    coroutineScope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    ctx: Context
) {
    flash.value = true
    isScreenShooting.value = true
    // Gives the UI 100 ms to react to the raised flags before the layer is read.
    delay(100)
    val bitmap = graphicsLayer.toImageBitmap()
    // Only the screenshot flag is cleared here; flash stays true.
    isScreenShooting.value = false
    onScreenshotTapped(
        bitmap,
        {
            analyticsProvider.trackEvent(MixpanelEvents.RECEIPT_DOWNLOADED_SUCCESS.value)
            // The handlers are plain lambdas, so the suspending snackbar must be launched on the
            // caller's scope.
            coroutineScope.launch {
                showSavedToPhotosSnackbar(snackBarHostState, ctx)
            }
        },
        { _ ->
            analyticsProvider.trackEvent(MixpanelEvents.RECEIPT_DOWNLOADED_FAILURE.value)
            coroutineScope.launch {
                showErrorSnackbar(snackBarHostState, ctx)
            }
        }
    )
}
