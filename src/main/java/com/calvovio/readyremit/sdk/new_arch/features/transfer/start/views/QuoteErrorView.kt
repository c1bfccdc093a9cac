/*
 * Draws an error message inside a rounded box as one row: an info icon, then the text, both tinted
 * with the theme's danger color. Colors come from ComposeColors through the current context, and
 * the box uses the theme background.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.compose.components.BodySmallText

/**
 * Shown in place of the quote when no quote could be had for the typed amount.
 */
@Composable
internal fun QuoteErrorView(message: String) {
    val ctx = LocalContext.current
    // Modifier order matters. The first 16dp padding stays outside the colored box as a margin,
    // the background is drawn after it, and the second padding keeps the content 16dp inside the
    // box edge.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(ComposeColors.background(ctx), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so screen readers announce only
        // the message.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(20.dp),
            tint = ComposeColors.danger(ctx),
        )
        // The message is shown exactly as passed, with no wrapping limit set here.
        BodySmallText(
            text = message,
            color = ComposeColors.danger(ctx)
        )
    }
}
