/*
 * Lays out a full-width row with the title on the left in secondary text color and the value
 * pushed to the right edge in emphasized, end-aligned text.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.compose.components.BodySmallImportantText
import com.calvovio.readyremit.sdk.new_arch.compose.components.BodySmallText

@Composable
fun QuoteKeyValueRowView(
    title: String,
    value: String,
    contentAlignment: Alignment.Vertical = Alignment.CenterVertically
) {
    // contentAlignment sets how the two texts line up vertically when one wraps onto more lines
    // than the other.
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = contentAlignment
    ) {
        BodySmallText(
            text = title,
            color = ComposeColors.textSecondary(LocalContext.current)
        )
        // The weighted spacer takes all leftover width, so the value stays flush right.
        Spacer(Modifier.weight(1f))
        // The 16dp start padding keeps a gap from the title when the spacer has no width left.
        BodySmallImportantText(
            modifier = Modifier.padding(start = 16.dp),
            text = value,
            color = ComposeColors.text(LocalContext.current),
            textAlign = TextAlign.End
        )
    }
}
