/*
 * Renders one transfer history entry as a full-width clickable row, with the transfer date in
 * bold, a line giving the value and the recipient's name, and a chevron at the right edge. The row
 * parses and formats the transfer's creation timestamp and passes taps to the caller's onClick. A
 * preview draws the first mock transfer in both light and night modes.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.menuItems

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
internal fun TransferMenuItem(
    transfer: TransferHistory.Transfer,
    onClick: () -> Unit
) {
    // ISO_DATE_TIME needs both a date and a time, with an optional offset or zone. Only the date
    // part as written is kept, with no shift to the device's zone. Text that does not match throws
    // while composing.
    val date = LocalDate.parse(transfer.createdAt, DateTimeFormatter.ISO_DATE_TIME)
    // The month abbreviation comes from the default locale, followed by a two-digit day and a
    // four-digit year.
    val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")
    val formattedDate = formatter.format(date)
    val value = transfer.getDisplayValue()
    val name = transfer.recipientDetails.fullLegalName

    // The whole row takes taps without a ripple effect, so any spot in its area triggers onClick.
    Box(
        modifier =
            Modifier
                .testTag("TransferMenuItem")
                .background(color = ComposeColors.foreground(LocalContext.current))
                .fillMaxWidth()
                .clickableWithoutRipple { onClick() }
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes this column take all the width left over, which keeps the chevron
            // column pushed to the right end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    RRText(
                        text = formattedDate,
                        isBold = true,
                        fontSize = 14.sp
                    )
                }
                Row(verticalAlignment = Alignment.Top) {
                    // The value, the recipient string resource and the name are joined with single
                    // spaces.
                    RRText(text = "$value ${stringResource(R.string.rrm_to_recipient)} $name")
                }
            }
            Column {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                    contentDescription = "Recipient List",
                    tint = ComposeColors.primary(LocalContext.current)
                )
            }
        }
    }
}

@Preview
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PreviewTransferMenuItem() {
    // Preview mode is switched on before the item composes, so the preview renders with that flag
    // already set.
    RrComposePreviewSetter.setInPreviewMode(true)
    TransferMenuItem(TransferHistory.mock().transfers[0], {})
}
