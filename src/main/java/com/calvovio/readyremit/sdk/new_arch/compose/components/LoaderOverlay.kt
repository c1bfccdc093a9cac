package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.calvovio.readyremit.sdk.core.ui.ComposeColors

/**
 * Draws content and, while isLoading, covers it with the background color and a spinner that
 * takes every tap, so nothing below can be used until loading ends.
 */
@Composable
fun LoaderOverlay(isLoading: Boolean, content: @Composable () -> Unit) {
    Box {
        content()
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ComposeColors.background(LocalContext.current))
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
                contentAlignment = Alignment.Center
            ) {
                LoadingView()
            }
        }
    }
}
