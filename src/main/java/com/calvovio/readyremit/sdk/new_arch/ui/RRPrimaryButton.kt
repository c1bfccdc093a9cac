/*
 * Draws a full-width primary button in the SDK's theme colors, with its label styled by a private
 * helper, and a preview that sets preview mode before showing a sample button. Taps go straight to
 * the caller's action, and the enabled flag drives both clickability and the faded look.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter

@Composable
fun RRPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    interactionSource: MutableInteractionSource? = remember {
        MutableInteractionSource()
    },
    enabled: Boolean = true,
    action: () -> Unit,
) {
    // Both container colors are the same buttonColor, so a disabled button looks different only
    // through the 0.3 alpha; it keeps a 48dp minimum height and is widened after the caller's
    // modifier.
    Button(
        onClick = action,
        enabled = enabled,
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .alpha(if (enabled) 1f else 0.3f)
            .fillMaxWidth(),
        shape = RoundedCornerShape(
            size = 4.dp
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = ComposeColors.buttonColor(LocalContext.current),
            disabledContainerColor = ComposeColors.buttonColor(LocalContext.current),
        ),
        interactionSource = interactionSource
    ) {
        ButtonLabel(
            text = text
        )
    }
}

@Composable
private fun ButtonLabel(modifier: Modifier = Modifier, text: String) {
    // The label is 18sp bold with 24sp line height, in the buttonText color.
    RRText(
        text = text,
        modifier = modifier,
        color = ComposeColors.buttonText(LocalContext.current),
        fontSize = 18.sp,
        fontWeight = FontWeight.W700,
        lineHeight = 24.sp
    )
}

@Preview()
@Composable
private fun PreviewRRPrimaryButton() {
    // Preview mode is switched on before the button composes, so the theme colors it reads are
    // taken with that flag set.
    RrComposePreviewSetter.setInPreviewMode(true)
    Surface {
        RRPrimaryButton(text = "This is a button") {
        }
    }
}
