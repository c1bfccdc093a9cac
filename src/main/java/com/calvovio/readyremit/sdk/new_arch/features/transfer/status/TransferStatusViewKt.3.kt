package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer

// Draws the round 56dp status icon for the given transfer status.
@Composable
private fun StatusIcon(status: GetTransfer.Status) {
    // Statuses without a branch here render nothing and take up no space.
    when (status) {
        GetTransfer.Status.Pending -> {
            val iconTint = ComposeColors.icon(LocalContext.current)
            // Keyed on the tint so the draw lambda is rebuilt only when the icon color changes,
            // not on every recomposition.
            val background = remember(iconTint) { pendingIconBackground(iconTint) }

            // Unlike the filled branches, the backdrop here is painted by the remembered
            // drawBehind lambda instead of a background modifier.
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .drawBehind(background),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.clock_hands),
                    contentDescription = "pending status icon",
                    modifier = Modifier.padding(start = 8.dp),
                    tint = ComposeColors.icon(LocalContext.current),
                )
            }
        }
        GetTransfer.Status.Initiated -> {
            val iconTint = ComposeColors.icon(LocalContext.current)
            // Keyed on the tint, like the pending backdrop, so the lambda survives recompositions
            // with an unchanged color.
            val background = remember(iconTint) { initiatedIconBackground(iconTint) }

            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .drawBehind(background),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.checkmark),
                    contentDescription = "pending status icon",
                    tint = ComposeColors.icon(LocalContext.current),
                )
            }
        }
        GetTransfer.Status.Complete -> {
            // A 100dp corner radius on a 56dp box is clamped to half the side, so the fill is a
            // full circle.
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .background(ComposeColors.success(LocalContext.current), RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(ImageVector.vectorResource(R.drawable.checkmark), "completed status icon", tint = ComposeColors.buttonText(LocalContext.current))
            }
        }
        GetTransfer.Status.Canceled -> {
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .background(ComposeColors.danger(LocalContext.current), RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(ImageVector.vectorResource(R.drawable.cancel), "cancelled status icon", tint = ComposeColors.buttonText(LocalContext.current))
            }
        }
        // Uses the light danger color as fill and full danger as tint, while Canceled uses danger
        // fill with button-text tint.
        GetTransfer.Status.Failed -> {
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .background(ComposeColors.dangerLight(LocalContext.current), RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(ImageVector.vectorResource(R.drawable.exclamation_point), "failed status icon", tint = ComposeColors.danger(LocalContext.current))
            }
        }
        GetTransfer.Status.Refunded -> {
            // Refunded has no fill, only a 2dp circular outline in the icon color.
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .border(2.dp, ComposeColors.icon(LocalContext.current), RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    ImageVector.vectorResource(R.drawable.refunded),
                    "refunded status icon",
                    tint = ComposeColors.icon(
                        LocalContext.current,
                    ),
                )
            }
        }
        else -> Unit
    }
}
