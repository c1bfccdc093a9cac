/*
 * Draws a dashed, rounded outline in one colour over the whole DrawScope, as a function object
 * usable wherever a draw lambda is expected.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class StatusIconDashedRing(
    private val iconColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Sizes are in dp and are converted with the scope's density, so the ring looks the same
        // across screens; the 100dp radius fully rounds any area up to 200dp across.
        drawScope.drawRoundRect(
            color = iconColor,
            style =
                Stroke(
                    width = drawScope.run { 3.dp.toPx() },
                    pathEffect =
                        PathEffect.dashPathEffect(
                            intervals =
                                floatArrayOf(
                                    drawScope.run { 7.32.dp.toPx() },
                                    drawScope.run { 7.32.dp.toPx() },
                                ),
                            phase = 0f,
                        ),
                ),
            cornerRadius = CornerRadius(drawScope.run { 100.dp.toPx() }),
        )
    }
}
