package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

// Refunded, canceled and failed transfers show the reference number as plain text;
// all others show it as an underlined link with a share icon.
@Composable
private fun ReferenceNumber(
    referenceNumber: String,
    status: GetTransfer.Status,
    onClick: () -> Unit,
) {
    // With Top alignment, the label stays level with the first line if the reference number wraps.
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        RRText(
            text = stringResource(R.string.rrm_reference_number),
            bold = true,
        )
        // weight(1f) gives this row whatever width is left after the label. Arrangement.End then
        // pushes the reference number against the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both branches stay tappable and call onClick. Only the styling changes: the plain
            // branch uses the normal text color and has no share icon.
            when (status) {
                GetTransfer.Status.Refunded,
                GetTransfer.Status.Canceled,
                GetTransfer.Status.Failed,
                -> RRText(
                    text = referenceNumber,
                    modifier = Modifier.clickableWithoutRipple { onClick() },
                    color = ComposeColors.text(LocalContext.current),
                )
                else -> Row(
                    modifier = Modifier.clickableWithoutRipple { onClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    RRText(
                        text = referenceNumber,
                        color = ComposeColors.primary(LocalContext.current),
                        fontWeight = FontWeight(700),
                        textDecoration = TextDecoration.Underline,
                    )
                    // The icon sits inside the same clickable row as the number, so tapping either
                    // one triggers onClick. Its fixed 20dp square keeps its size the same whatever
                    // the text height.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.share),
                        contentDescription = "reference number",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .height(20.dp)
                            .width(20.dp),
                        tint = ComposeColors.primary(LocalContext.current),
                    )
                }
            }
        }
    }
}
