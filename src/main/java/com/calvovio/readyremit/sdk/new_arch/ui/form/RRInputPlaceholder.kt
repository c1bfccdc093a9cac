/*
 * Renders an input field's placeholder as a single line of 16sp text in normal weight, cut off
 * with an ellipsis when it is too long to fit.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

private class RRInputPlaceholder(
    private val placeholder: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RRText(
            text = placeholder,
            modifier = Modifier
                .padding(top = 0.dp)
                .padding(bottom = 0.dp),
            fontSize = 16.sp,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            fontWeight = FontWeight.Normal
        )
    }
}
