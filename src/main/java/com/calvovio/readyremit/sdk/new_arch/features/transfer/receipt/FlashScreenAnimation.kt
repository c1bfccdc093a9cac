/*
 * Flashes the screen through a shared alpha state: 0.9 for 50 ms, then 0 for 100 ms, then signals
 * the end.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

internal suspend fun flashScreenAnimation(alpha: MutableFloatState, onAnimationEnd: () -> Unit) {
    alpha.floatValue = 0.9f
    delay(50)
    alpha.floatValue = 0f
    delay(100)
    onAnimationEnd()
}
