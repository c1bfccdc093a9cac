/*
 * Draws a settings screen in Jetpack Compose from a view model's state. SettingsViewAdapter asks
 * the view model to initialize, collects its state flow and passes the current SettingsViewState
 * to the private SettingsView. SettingsView lays out a scaffold with a top bar, a bold title and
 * one text row per settings item. The back action only flows out through onBack. A preview builds
 * a fixed three-item state after turning preview mode on.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import kotlin.collections.arrayListOf

@Composable
fun SettingsViewAdapter(onBack: () -> Unit, viewModel: SettingsViewModel) {

  // This runs on every composition of the adapter, before collection starts, so initialize must
  // tolerate repeated calls.
  viewModel.initialize()
  // Collection pauses while the lifecycle is below STARTED, and the delegated value recomposes the
  // screen whenever a new state arrives.
  val settingsViewState by viewModel.state.collectAsStateWithLifecycle()
  SettingsView(onBack, settingsViewState)
}

@Composable
private fun SettingsView(onBack: () -> Unit, state: SettingsViewState) {

  val context = LocalContext.current

  val scaffoldState = rememberScaffoldState()
  Scaffold(
    scaffoldState = scaffoldState,
    snackbarHost = { SnackbarHost(hostState = it) },
    backgroundColor = ComposeColors.background(context),
  ) {
    // Applying the scaffold's content padding keeps the column clear of space the scaffold
    // reserves.
    Column(modifier = Modifier.padding(it).fillMaxSize()) {
      TopBar(onBack = onBack,)
      Column(
        modifier =
          Modifier.background(ComposeColors.foreground(context)).padding(16.dp).fillMaxWidth(),
      ) {
        RRText(
          text = stringResource(id = R.string.rrm_settings),
          fontSize = 28.sp,
          fontWeight = FontWeight.Bold,
        )

        LazyColumn {
          // Rows are keyed by position, and each item shows only its text.
          items(state.items) { item -> RRText(text = item.text) }
        }
      }
    }
  }
}

@Preview
@Composable
fun PreviewTransferListView() {
  // Preview mode is switched on before any composable reads it.
  RrComposePreviewSetter.setInPreviewMode(true)

  SettingsView(
    onBack = {},
    state =
      SettingsViewState(
        items =
          arrayListOf(
            SettingsItem(text = "Settings Item #1"),
            SettingsItem(text = "Settings Item #2"),
            SettingsItem("About"),
          )
      ),
  )
}
