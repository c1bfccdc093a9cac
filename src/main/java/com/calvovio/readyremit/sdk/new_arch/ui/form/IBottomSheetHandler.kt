/*
 * Holds a modal bottom sheet's state, its composable content in a replaceable MutableState, and
 * show and dismiss actions.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

interface IBottomSheetHandler {
  val state: ModalBottomSheetState
  var content: MutableState<@Composable (() -> Unit)>
  val show: () -> Unit
  val dismiss: () -> Unit
}
