package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.new_arch.compose.components.LoadingView

/**
 * The SDK's spinner; the caller places and centers it.
 */
@Composable
fun Loading() {
    LoadingView()
}
