package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

enum class ReadyRemitButtonStyle {
    NORMAL
}

/**
 * A full-width button with a text label; NORMAL is the SDK's filled primary button.
 */
@Composable
fun ReadyRemitButton(
    modifier: Modifier = Modifier,
    text: String,
    style: ReadyRemitButtonStyle = ReadyRemitButtonStyle.NORMAL,
    onClick: () -> Unit
) {
    when (style) {
        ReadyRemitButtonStyle.NORMAL -> RRPrimaryButton(modifier = modifier, text = text, action = onClick)
    }
}
