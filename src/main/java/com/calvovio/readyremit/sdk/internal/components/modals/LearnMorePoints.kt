/*
 * Renders a list of strings as a padded column of bulleted text lines. An empty list gives an
 * empty padded column.
 */
package com.calvovio.readyremit.sdk.internal.components.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

/**
 * The points of a "learn more" text, one bulleted line each.
 */
@Composable
internal fun LearnMorePoints(points: List<String>) {
    // 16 dp around the whole list and 8 dp only between items, so three points have two gaps.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each point is prefixed with a bullet and a space, so "Fast" shows as "• Fast".
        points.forEach { RRText(text = "\u2022 $it", fontSize = 14.sp, lineHeight = 20.sp) }
    }
}
