/*
 * Turns a click at a text offset into opening a modal bottom sheet, launching the suspending show
 * in the given scope.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.text.AnnotatedString

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class AnnotationClickAction(
    private val annotatedString: AnnotatedString,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    operator fun invoke(offset: Int) {
        // Any annotation covering the clicked offset counts, whatever its tag or value; with none,
        // nothing happens.
        annotatedString
            .getStringAnnotations(offset, offset)
            .firstOrNull()
            ?.also {
                coroutineScope.launch {
                    sheetState.show()
                }
            }
    }
}
