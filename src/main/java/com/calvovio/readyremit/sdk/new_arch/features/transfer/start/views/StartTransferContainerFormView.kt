/*
 * Draws the top card of the start-transfer screen: a title, a destination-country picker and the
 * send/receive amount form. The view holds no state of its own. It reads everything from the given
 * StartTransferViewState and passes user actions back out through the callbacks.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.new_arch.compose.components.CountryDropdown
import com.calvovio.readyremit.sdk.new_arch.compose.components.TitleScreenText
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewState
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

/**
 * When prefilledTransfer is true, only the country dropdown is disabled. The amount form gets no
 * such flag from here.
 */
@Composable
internal fun StartTransferContainerFormView(
  state: StartTransferViewState,
  onCountrySelected: (Country) -> Unit,
  onUserFillSend: (amount: String) -> Unit,
  onUserFillReceive: (amount: String) -> Unit,
  onChangeQuote: () -> Unit,
  bottomSheetHandler: IBottomSheetHandler,
  prefilledTransfer: Boolean
) {
  val ctx = LocalContext.current

  // Modifier order matters here. The first bottom padding sits outside the background and leaves a
  // 16dp uncolored gap below the card. The second sits inside it and extends the colored area by
  // 16dp below the form.
  Column(
    modifier =
      Modifier
        .padding(bottom = 16.dp)
        .background(ComposeColors.foreground(ctx))
        .padding(bottom = 16.dp)
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TitleScreenText(
      modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
      text = ctx.getString(R.string.rrm_start_a_transfer),
      color = ComposeColors.text(ctx)
    )

    // The country picker is only shown once countries are available
    if (state.countries.isNotEmpty()) {
      Spacer(Modifier.height(32.dp))

      Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        CountryDropdown(
          countries = state.countries,
          label = stringResource(R.string.rrm_where_should_the_money_go),
          onCountrySelected = { it?.let(onCountrySelected) },
          selectedCountry = state.selectedCountry,
          modifier = Modifier.fillMaxWidth(),
          bottomSheetHandler = bottomSheetHandler,
          enabled = !prefilledTransfer
        )
      }
    }

    // The amount form is shown even when the country list is empty and no picker appears.
    StartTransferFormView(
      state = state,
      onUserFillSend = onUserFillSend,
      onUserFillReceive = onUserFillReceive,
      onChangeQuote = onChangeQuote
    )
  }
}
