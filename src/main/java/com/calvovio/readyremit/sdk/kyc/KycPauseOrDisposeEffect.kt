package com.calvovio.readyremit.sdk.kyc

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class KycPauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    // Nothing to clean up when the flow screen pauses or is disposed.
    override fun runPauseOrOnDisposeEffect() = with(scope) {
    }
}
