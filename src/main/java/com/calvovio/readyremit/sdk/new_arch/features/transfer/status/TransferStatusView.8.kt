package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.new_arch.ui.RRPillConfig
import com.calvovio.readyremit.sdk.new_arch.ui.RRPill
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

// Status row: a title on the left and a pill for the transfer status on the right.
@Composable
private fun Status(status: GetTransfer.Status) {
    Row(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RRText(stringResource(R.string.rrm_status), isTitle = true)
        // weight(1f) gives this inner row all the width left after the title, so Arrangement.End
        // pushes the pill to the right edge. This relies on the outer row filling the full width.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // Only the six listed statuses get a pill. Any other status falls through to the empty
            // branch, so the row shows just the title.
            when (status) {
                // Failed and Canceled get NEGATIVE pills, Complete gets POSITIVE, and Pending,
                // Initiated and Refunded get NEUTRAL.
                GetTransfer.Status.Pending -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.NEUTRAL,
                        title = stringResource(R.string.rrm_transfer_status_pending)
                    )
                )

                GetTransfer.Status.Failed -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.NEGATIVE,
                        title = stringResource(R.string.rrm_transfer_status_failed)
                    )
                )

                GetTransfer.Status.Canceled -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.NEGATIVE,
                        title = stringResource(R.string.rrm_transfer_status_canceled)
                    )
                )

                GetTransfer.Status.Initiated -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.NEUTRAL,
                        title = stringResource(R.string.rrm_transfer_status_initiated)
                    )
                )

                GetTransfer.Status.Complete -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.POSITIVE,
                        title = stringResource(R.string.rrm_completed)
                    )
                )

                GetTransfer.Status.Refunded -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.NEUTRAL,
                        title = stringResource(R.string.rrm_refunded)
                    )
                )

                else -> {}
            }
        }
    }
}

@Composable
private fun To(recipient: GetTransfer.RecipientDetails) {
    // The recipient's full legal name is inserted into the rrm_transfer_to format string.
    RRText(
        stringResource(
            R.string.rrm_transfer_to,
            recipient.fullLegalName
        ),
        isTitle = true,
    )
}

@Composable
private fun Amount(receiveAmount: String) {
    // receiveAmount is shown exactly as passed in, so it must already be formatted. Weight 700 is
    // bold.
    RRText(
        receiveAmount,
        modifier = Modifier.padding(vertical = 16.dp),
        size = 28.sp,
        weight = FontWeight(700),
        lineHeight = 36.sp,
    )
}
