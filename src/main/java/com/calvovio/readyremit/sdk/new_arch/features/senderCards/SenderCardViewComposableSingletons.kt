/*
 * Keeps a composable lambda that draws the ic_add_plus drawable as a 24 dp Material Icon, for use
 * wherever an add button needs it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderCards

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors

/**
 * The null contentDescription lets accessibility services treat the icon as decorative, and the
 * tint comes from ComposeColors.primary for the current context.
 */
internal val addPlusIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_add_plus),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = ComposeColors.primary(LocalContext.current)
    )
}
