package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import kotlinx.coroutines.launch

/**
 * One modal bottom sheet for a screen. handler() gives the sheet's state, its content and the
 * show/dismiss actions that fields use to open it; Wrapper draws the screen beneath that sheet.
 */
class BottomSheetWrapper {

    /**
     * Remembered at the call site, so each composition of the same screen gets the same handler.
     */
    @Composable
    fun handler(): IBottomSheetHandler {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val sheetContent = remember { mutableStateOf<@Composable () -> Unit>({}) }
        val scope = rememberCoroutineScope()
        return remember(sheetState, scope) {
            object : IBottomSheetHandler {
                override val state = sheetState
                override var content = sheetContent
                override val show: () -> Unit = { scope.launch { sheetState.show() } }
                override val dismiss: () -> Unit = { scope.launch { sheetState.hide() } }
            }
        }
    }

    @Composable
    fun Wrapper(
        sheetState: ModalBottomSheetState,
        content: @Composable () -> Unit,
        screen: @Composable () -> Unit
    ) {
        ModalBottomSheetLayout(
            sheetContent = { content() },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetBackgroundColor = ComposeColors.foreground(LocalContext.current),
            content = screen
        )
    }
}
