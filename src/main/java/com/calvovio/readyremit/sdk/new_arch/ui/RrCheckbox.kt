/*
 * Draws a checkbox sized 20 dp whose checked fill and checkmark colors come from the SDK's color
 * set, looked up through the current Android context. A preview renders it with default arguments
 * inside a padded white surface after switching on preview mode.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter

/**
 * Both colors are resolved from LocalContext each time this composes, and the caller's modifier is
 * extended with the 20 dp size.
 */
@Composable
fun RrCheckbox(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // A null onCheckedChange makes the checkbox passive: it only shows `isChecked`, and a parent
    // must handle toggling.
    Checkbox(
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.size(20.dp),
        colors = CheckboxDefaults.colors(
            checkedColor = ComposeColors.primary(LocalContext.current),
            checkmarkColor = ComposeColors.foreground(LocalContext.current)
        )
    )
}

@Preview
@Composable
private fun RrCheckboxPreview() {
    // Sets the shared preview flag before composing; no arguments are passed, so the checkbox
    // shows unchecked and passive.
    RrComposePreviewSetter.setInPreviewMode(true)
    Surface(modifier = Modifier.padding(10.dp).background(Color.White)) {
        RrCheckbox()
    }
}
