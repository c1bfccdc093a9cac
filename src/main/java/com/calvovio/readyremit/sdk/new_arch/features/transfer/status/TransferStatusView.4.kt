package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

// Location row: a "Location" label, a spacer, and a clickable "View list"
// link that calls the supplied open-PDF action.
@Composable
private fun Location(openLocationPDF: () -> Unit) {
    // Full width gives the spacer room to expand.
    Row(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        RRText(text = "Location", bold = true)
        // Takes all leftover width, so the link sits at the right edge. This works only because
        // the Row fills the available width.
        Spacer(modifier = Modifier.weight(1f))
        // Tapping calls the supplied action without a ripple. Its right-edge position comes from
        // the spacer, not from TextAlign.Right.
        RRText(
            text = "View list",
            modifier = Modifier.clickableWithoutRipple { openLocationPDF() },
            color = ComposeColors.primary(LocalContext.current),
            fontWeight = FontWeight(700),
            decoration = TextDecoration.Underline,
            align = TextAlign.Right
        )
    }
}
