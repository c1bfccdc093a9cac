package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.calvovio.readyremit.sdk.core.ui.ComposeColors

/**
 * A disclaimer line in the secondary text color.
 */
@Composable
fun DisclaimerView(txt: String) {
    DisclaimerText(text = txt, color = ComposeColors.textSecondary(LocalContext.current))
}
