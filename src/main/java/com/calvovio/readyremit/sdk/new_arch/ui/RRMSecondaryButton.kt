/*
 * Draws a full-width outlined button with a transparent fill. Its 2 dp border and its bold label
 * both take one color, looked up from the current Android context. The public composable hands the
 * text to a private label composable. It forwards the click action, the enabled flag and the
 * interaction source to the Material 3 Button. Each preview turns on preview mode first, then
 * stacks sample buttons in a padded column.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter

/**
 * The default interaction source is remembered, so it lasts across recompositions; a caller can
 * pass its own to watch press and focus states.
 */
@Composable
fun RRSecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    action: () -> Unit,
) {
    Button(
        modifier =
            modifier
                .defaultMinSize(minHeight = 48.dp)
                .alpha(
                    if (enabled) {
                        1.0f
                    } else {
                        0.3f
                    },
                )
                .fillMaxWidth(),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
            ),
        border =
            BorderStroke(
                2.dp,
                ComposeColors.buttonColor(LocalContext.current),
            ),
        onClick = action,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(4.dp),
    ) {
        SecondaryButtonLabel(
            text = text,
        )
    }
}

@Composable
private fun SecondaryButtonLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The color, weight, size and line height are passed explicitly, so every secondary label
    // looks the same whatever text it shows.
    RRText(
        modifier = modifier,
        text = text,
        color = ComposeColors.buttonColor(LocalContext.current),
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
    )
}

@Composable
@Preview
fun PreviewRRSecondaryButton() {
    // This runs before the Column composes, so every button below is composed with the setter
    // already in preview mode.
    RrComposePreviewSetter.setInPreviewMode(true)
    Surface() {
        Column(
            modifier =
                Modifier
                    .padding(all = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            RRSecondaryButton(
                text = "Button",
                modifier =
                    Modifier
                        .defaultMinSize(
                            minHeight = 48.dp,
                        ),
                action = { },
            )
            // A disabled primary button sits under the secondary one so the two styles can be
            // compared side by side.
            RRPrimaryButton(
                text = "Button",
                modifier =
                    Modifier
                        .defaultMinSize(
                            minHeight = 48.dp,
                        ),
                action = { },
                enabled = false,
            )
        }
    }
}

/**
 * This preview renders on a small device profile, with enabled and disabled secondary buttons, to
 * check the full-width layout and the dimmed state.
 */
@Composable
@Preview(device = "id:Nexus S")
fun PreviewRRSecondaryLargeButton() {
    RrComposePreviewSetter.setInPreviewMode(true)
    Surface() {
        Column(
            modifier =
                Modifier
                    .padding(all = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            RRSecondaryButton(
                text = "Button",
                modifier =
                    Modifier
                        .defaultMinSize(
                            minHeight = 48.dp,
                        ),
                action = { },
            )
            RRSecondaryButton(
                text = "Button",
                modifier =
                    Modifier
                        .defaultMinSize(
                            minHeight = 48.dp,
                        ),
                action = { },
                enabled = false,
            )
        }
    }
}
