package com.calvovio.readyremit.sdk.internal.components.modals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors

/**
 * A modal bottom sheet over `content`. The caller's state shows and hides it; contentPadding is
 * the modifier of the column that holds sheetContent.
 */
@Composable
fun RRBottomSheet(
    state: ModalBottomSheetState,
    contentPadding: Modifier = Modifier,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    ModalBottomSheetLayout(
        sheetContent = { Column(contentPadding) { sheetContent() } },
        sheetState = state,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = ComposeColors.foreground(LocalContext.current),
        content = content
    )
}
