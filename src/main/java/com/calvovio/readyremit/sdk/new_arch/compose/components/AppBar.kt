package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.ComposeColors

/**
 * Top bar with a back button
 * @param modifier to add extra modifier
 * @param onClickBack on click back button
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    onClickBack: () -> Unit
) {
    // The title slot is empty and the back button has no content, so it is clickable but draws
    // nothing. Zero elevation leaves no shadow.
    TopAppBar(
        title = { },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onClickBack,
                content = { }
            )
        },
        backgroundColor = ComposeColors.foreground(LocalContext.current),
        elevation = 0.dp
    )
}
