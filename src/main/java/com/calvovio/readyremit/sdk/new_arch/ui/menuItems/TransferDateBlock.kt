/*
 * Shows one transfer date as a full-width heading, a bold 14sp line of text over a divider, plus
 * day and night previews that take their date from mock transfer data.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.menuItems

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

@Composable
fun TransferDateBlock(
    date: String
) {
    // The 16dp horizontal padding wraps both the text and the divider, so the divider is inset by
    // the same amount as the date.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        Row {
            RRText(
                date,
                isBold = true,
                fontSize = 14.sp,
            )
        }
        // The divider color is taken from the current Context through ComposeColors.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = ComposeColors.divider(LocalContext.current)
        )
    }
}

@Preview
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PreviewTransferDateBlock() {
    // Called before the block is composed, so the flag is already set when it renders.
    RrComposePreviewSetter.setInPreviewMode(true)

    // The !! means the mock's createdAt must be non-null, or the preview throws
    // NullPointerException.
    TransferDateBlock(date = GetTransfer.mock().createdAt!!)
}
