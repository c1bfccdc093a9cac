/*
 * Draws a clear control that, when tapped, passes an empty TextFieldValue to the given change
 * callback, which empties the field's text and resets its selection.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

private class RRInputClearButton(
    private val onValueChange: (TextFieldValue) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CleanField(
            modifier = Modifier.clickable(
                onClick = remember(onValueChange) { { onValueChange(TextFieldValue()) } }
            )
        )
    }
}
