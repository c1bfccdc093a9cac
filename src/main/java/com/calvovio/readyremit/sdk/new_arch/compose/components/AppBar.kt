package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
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
    // The title slot is empty. Zero elevation leaves no shadow.
    TopAppBar(
        title = { },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onClickBack,
                content = { Icon(painterResource(R.drawable.ready_remit_ic_back_24), contentDescription = "Back button") }
            )
        },
        backgroundColor = ComposeColors.foreground(LocalContext.current),
        elevation = 0.dp
    )
}
