/*
 * Wraps screen content in a Material modal bottom sheet that opens and closes through the caller's
 * sheetState. The sheet surface is transparent, so its look comes entirely from
 * bottomSheetContent.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * StartTransferModalView
 *
 * Provides the wrapping bottom sheet view for use by the transfer start view.
 *
 * @composable
 *
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun StartTransferModalView(
    sheetState: ModalBottomSheetState,
    bottomSheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    ModalBottomSheetLayout(
        sheetContent = {
            bottomSheetContent()
        },
        sheetState = sheetState,
        sheetElevation = 10.dp,
        sheetBackgroundColor = Color.Transparent,
    ) {
        // Content is drawn beneath the sheet and gets the layout's scrim while the sheet is
        // visible.
        content()
    }
}
