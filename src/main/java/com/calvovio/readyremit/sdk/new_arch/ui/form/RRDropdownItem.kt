package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

/**
 * One row of a dropdown list: the option's text, then its trailing icon. Tapping anywhere on the
 * row calls onClick.
 */
@Composable
fun RRDropdownItem(
    text: String,
    trailingIcon: @Composable () -> Unit,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RRText(text = text, modifier = Modifier.weight(1f))
        trailingIcon()
    }
}
