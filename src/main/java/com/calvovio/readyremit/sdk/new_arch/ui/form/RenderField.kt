package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.new_arch.business.model.Field

/**
 * One form field of a list: the field's own component, reporting each new value with the field's
 * configuration. Every field but the last keeps a 16dp gap below it.
 */
@Composable
fun RenderField(
    field: Field,
    isLast: Boolean,
    onSelect: (InputField, String) -> Unit
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = if (isLast) 0.dp else 16.dp)
    ) {
        field.Component(onChange = { onSelect(field.config, it) })
    }
}
