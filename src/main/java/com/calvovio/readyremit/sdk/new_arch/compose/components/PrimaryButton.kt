/*
 * Renders a full-width, 48dp-high Material button with 4dp rounded corners, colored from
 * ComposeColors and labeled through TitleSectionText. Clicks go straight to the caller's action,
 * and none arrive while isEnabled is false.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    action: () -> Unit,
    isEnabled: Boolean = true,
    text: String,
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(4.dp)
    // When isEnabled is false the Button is disabled and draws disabledBackgroundColor, so both
    // branches show inputLine in that state.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = if (isEnabled) ComposeColors.primary(context) else ComposeColors.inputLine(
            context
        ),
        disabledBackgroundColor = ComposeColors.inputLine(context)
    )

    // The caller's modifier comes first and fillMaxWidth and height(48.dp) are chained after it.
    Button(
        onClick = action,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = isEnabled,
        shape = shape,
        colors = colors
    ) {
        TitleSectionText(
            text = text,
            color = ComposeColors.buttonText(context)
        )
    }
}
