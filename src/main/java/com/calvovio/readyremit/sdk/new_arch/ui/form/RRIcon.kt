package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors

/**
 * The icons the form fields draw.
 */
enum class RRIcon(internal val imageVector: ImageVector) {
    ChevronDown(Icons.Default.KeyboardArrowDown),
    Search(Icons.Default.Search),
    CircleCheck(Icons.Default.CheckCircle),
}

/**
 * Draws an [RRIcon] in the theme's icon color. It has no content description, so it is decorative.
 */
@Composable
fun Icon(rrIcon: RRIcon, size: Dp = 24.dp) {
    androidx.compose.material.Icon(
        imageVector = rrIcon.imageVector,
        contentDescription = null,
        modifier = Modifier.size(size),
        tint = ComposeColors.icon(LocalContext.current)
    )
}
