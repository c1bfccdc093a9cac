/*
 * Wraps the review state and success callback into the function that handles the branding view: it
 * logs a Mixpanel event, then posts BrandingDelayedAction 300 ms later with the view, state,
 * handler and callback. visaViewUpdate is the only way to obtain one from outside this file.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.os.Handler
import android.os.Looper

import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import com.visa.SensoryBrandingView

private class BrandingViewCallback(
    private val state: TransferReviewViewState,
    private val onSuccessfulTransfer: (GetTransfer) -> Unit
) : (SensoryBrandingView) -> Unit {
    override fun invoke(sensoryBrandingView: SensoryBrandingView) {
        MixpanelManager.trackEvent(MixpanelEvents.VISA_BRANDING_VIEWED.value)
        // This handler is bound to the main looper, so the delayed action runs on the UI thread
        // whichever thread calls this; the action also receives this handler.
        val uiHandler = Handler(Looper.getMainLooper())

        // Runs the follow-up action on the main thread after a short delay
        uiHandler.postDelayed(
            BrandingDelayedAction(
                sensoryBrandingView,
                state,
                uiHandler,
                onSuccessfulTransfer
            ),
            300L
        )
    }
}

internal fun visaViewUpdate(
    state: TransferReviewViewState,
    onSuccessfulTransfer: (GetTransfer) -> Unit,
): (SensoryBrandingView) -> Unit = BrandingViewCallback(state, onSuccessfulTransfer)
