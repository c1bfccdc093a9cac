/*
 * Wraps the navigation resource ID of the screen to open next.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import androidx.annotation.IdRes

internal data class NextScreen(
    @IdRes val navigationResId: Int
)
