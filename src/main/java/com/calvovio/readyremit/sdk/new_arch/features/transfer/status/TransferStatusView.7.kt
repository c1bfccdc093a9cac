package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

// Row with the transfer method label on the left and, on the right, the card logo
// (for push-to-card transfers) followed by the method value.
@Composable
private fun TransferMethodPair(
    quote: Quote,
    recipientAccountDetails: GetTransfer.RecipientAccountDetails?,
) {
    Row(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RRText(
            text = stringResource(R.string.rrm_method),
            isBold = true,
        )
        // Weight 1f makes this inner row take all width the label leaves, so End arrangement
        // pushes the logo and value against the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only push-to-card transfers with recipient account details get a logo; every other
            // method shows the value alone.
            if (quote.transferMethod == "PUSH_TO_CARD" && recipientAccountDetails != null) {
                val logo = recipientAccountDetails.getCardLogo()
                // When no logo is found the image is skipped and the method value still shows.
                if (logo != null) {
                    Image(
                        bitmap = logo.toBitmap().asImageBitmap(),
                        contentDescription = "card logo",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .width(45.dp),
                    )
                }
            }
            // Right alignment keeps a value that wraps onto several lines flush with the right
            // edge.
            RRText(
                text = quote.getMethod(),
                textAlign = TextAlign.Right,
            )
        }
    }
}
