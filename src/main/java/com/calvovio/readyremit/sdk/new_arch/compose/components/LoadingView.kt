/*
 * Shows a small circular progress spinner tinted with the SDK's primary color.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors

@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    val ctx = LocalContext.current
    // Padding comes before size, so the ring draws at 24dp inside a 56dp footprint (16 + 24 + 16),
    // and any caller modifier applies outside both.
    CircularProgressIndicator(
        modifier = modifier
            .padding(16.dp)
            .size(24.dp),
        color = ComposeColors.primary(ctx),
        strokeWidth = 2.dp
    )
}
