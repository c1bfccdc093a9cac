/*
 * Renders a fixed-height, fully rounded label whose background and text colors come from the theme
 * color lookups, chosen by the config's pill type. A preview shows the positive style.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors

/**
 * A UI component to represent small pieces of content (tags, labels etc) using configurable styles.
 */
@Composable
fun RRPill(config: RRPillConfig) {

    // The context is passed to every color lookup below.
    val context = LocalContext.current

    // These neutral defaults remain for any pill type that no branch handles, so the empty else
    // branch still yields valid colors.
    var backgroundColor: Color = ComposeColors.background(context)
    var textColor: Color = ComposeColors.text(context)

    when (config.type) {
        RRPillConfig.PillType.NEGATIVE -> {
            backgroundColor = ComposeColors.dangerLight(context)
            textColor = ComposeColors.danger(context)
        }
        RRPillConfig.PillType.NEUTRAL -> {
            backgroundColor = ComposeColors.background(context)
            textColor = ComposeColors.text(context)
        }
        // Text on the solid success background uses the button text color rather than the success
        // tone.
        RRPillConfig.PillType.POSITIVE -> {
            backgroundColor = ComposeColors.success(context)
            textColor = ComposeColors.buttonText(context)
        }
        else -> {}
    }

    // A 100.dp corner radius is more than half the 32.dp height, so both ends render as
    // semicircles.
    Box(
        modifier = Modifier
            .height(32.dp)
            .background(backgroundColor, RoundedCornerShape(100.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        RRText(
            text = config.title,
            modifier = Modifier.padding(horizontal = 28.dp, vertical = 5.dp),
            color = textColor
        )
    }

}

@Preview
@Composable
private fun PreviewRRPill() {
    // The preview shows a positive pill titled "Confirmed".
    RRPill(
        RRPillConfig(
            type = RRPillConfig.PillType.POSITIVE,
            title = "Confirmed"
        )
    )
}
