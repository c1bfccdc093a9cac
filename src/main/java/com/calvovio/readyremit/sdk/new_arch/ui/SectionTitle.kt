package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/**
 * The bold 18sp heading of a section of a screen.
 */
@Composable
fun SectionTitle(modifier: Modifier = Modifier, title: String) {
    RRText(
        text = title,
        modifier = modifier,
        isTitle = true,
        fontSize = 18.sp,
        lineHeight = 24.sp
    )
}
