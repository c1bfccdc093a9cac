/*
 * Renders a screen header as a Material top app bar with a bold 18 sp title and an optional back
 * arrow that calls the caller's onBack. Both the bar and the back button carry test tags. A
 * preview composes the bar with a sample title after turning on preview mode.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter

/**
 * The bar uses the foreground color with zero elevation, so it casts no shadow. showBack false
 * leaves out the back button.
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: String = "",
    showBack: Boolean = true,
    onBack: () -> Unit
) {
    // The TopBar tag is appended to the caller's modifier. When showBack is false, navigationIcon
    // is passed as null rather than as an empty lambda, so TopAppBar places no icon button.
    TopAppBar(
        title = { RRText(text = title, isBold = true, fontSize = 18.sp) },
        modifier = modifier.testTag("TopBar"),
        navigationIcon = if (!showBack) null else {
            {
                // This button has its own tag, separate from the bar's, so tests can find and
                // click the back control on its own.
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.testTag("BackButton")
                ) {
                    // The content description gives accessibility services a label for the arrow
                    // icon.
                    Icon(Icons.Default.ArrowBack, contentDescription = "Back button")
                }
            }
        },
        backgroundColor = ComposeColors.foreground(LocalContext.current),
        elevation = 0.dp
    )
}

@Preview
@Composable
private fun TopBarPreview() {
    // Preview mode is set before the bar composes.
    RrComposePreviewSetter.setInPreviewMode(true)
    Surface {
        // The trailing empty lambda is onBack, so tapping back here does nothing.
        TopBar(title = "Title message") {}
    }
}
