/*
 * Provides a Modifier extension that makes an element clickable, built with composed, and forwards
 * each click to onClick without drawing any indication.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@Composable
fun Modifier.clickableWithoutRipple(
    // This is for removing the onPress effect
    onClick: () -> Unit
): Modifier = composed {
    // It is remembered inside composed, so each element using this modifier keeps its own
    // interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        onClick = { onClick() },
        indication = null
    )
}
