package com.calvovio.readyremit.sdk.internal.input.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvovio.readyremit.sdk.databinding.ReadyRemitNoConnectionErrorBinding

/**
 * The "no connection" banner over a dimmed overlay, shown while the device is offline.
 */
internal class NetworkErrorBanner(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    init {
        ReadyRemitNoConnectionErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
