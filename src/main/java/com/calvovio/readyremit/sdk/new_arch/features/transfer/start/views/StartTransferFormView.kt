/*
 * Renders the start-transfer form from a StartTransferViewState: a send amount field, a receive
 * amount field, a delivery-method summary, and either the current quote or an error. The form body
 * appears only once a country is selected, while the loading overlay depends only on isLoading.
 * Typed amounts are not kept here but passed to onUserFillSend and onUserFillReceive, and the
 * fields display amounts read from the state's quote. Tapping the delivery row calls
 * onChangeQuote.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.internal.api.data.Currency
import com.calvovio.readyremit.sdk.new_arch.compose.components.BodySmallText
import com.calvovio.readyremit.sdk.new_arch.compose.components.BodySmallTextItalic
import com.calvovio.readyremit.sdk.new_arch.compose.components.CurrencyField
import com.calvovio.readyremit.sdk.new_arch.compose.components.LoadingView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewState
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

import com.calvovio.readyremit.sdk.utils.testId

@Composable
fun StartTransferFormView(
    state: StartTransferViewState,
    onUserFillSend: (String) -> Unit,
    onUserFillReceive: (String) -> Unit,
    onChangeQuote: () -> Unit
) {
    // The context is read once and used for string resources and theme colors throughout the form.
    val ctx = LocalContext.current

    // The Box stacks its children, so the loading Row declared after the Column draws over the
    // form instead of below it.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // With no selected country the Column stays empty, but the loading overlay can still
            // show.
            if (state.selectedCountry != null) {
                // Falls back to the first quote that carries a value
                val quote = state.selectedQuote?.quote ?: state.quotes.firstOrNull { it.quote != null }?.quote

                // Keyed only on the quote, so the field text is rebuilt from the quote whenever a
                // different quote arrives. Edits only reach the onUserFillSend callback and never
                // write to this state.
                val sendValue = remember(quote) {
                    mutableStateOf(quote?.sendAmount?.getDisplayValue(false, false) ?: "")
                }
                val receiveValue = remember(quote) {
                    mutableStateOf(quote?.receiveAmount?.getDisplayValue(false, false) ?: "")
                }
                // These defaults apply only when both the quote's currency and the state's
                // currency are null, so each field always gets a non-null currency.
                val defaultSendAmountCurrency = state.srcCurrency ?: Currency("USD", "USD", decimalPlaces = 2)
                val defaultReceiveAmountCurrency = state.dstCurrency ?: Currency("", "", decimalPlaces = 2)

                // This is keyed on the quote and on the state's currencies, so it is rebuilt when
                // either changes. The quote's currency takes priority over the state's.
                val sendCurrency = remember(quote, state.srcCurrency) { quote?.sendAmount?.currency ?: state.srcCurrency }
                val receiveCurrency = remember(quote, state.dstCurrency) { quote?.receiveAmount?.currency ?: state.dstCurrency }

                Spacer(modifier = Modifier.height(16.dp))
                CurrencyField(
                    modifier = Modifier
                        .testId("recipientAmountTextField")
                        .padding(horizontal = 16.dp),
                    value = sendValue.value,
                    placeholder = ctx.getString(R.string.rrm_you_send_amount),
                    currency = sendCurrency ?: defaultSendAmountCurrency,
                    onValueChange = { amount -> onUserFillSend(amount) },
                    isLoading = state.isLoading
                )

                Spacer(modifier = Modifier.height(16.dp))
                CurrencyField(
                    modifier = Modifier
                        .testId("recipientAmountTextField")
                        .padding(horizontal = 16.dp),
                    value = receiveValue.value,
                    placeholder = ctx.getString(R.string.rrm_recipient_get),
                    currency = receiveCurrency ?: defaultReceiveAmountCurrency,
                    onValueChange = { amount -> onUserFillReceive(amount) },
                    isLoading = state.isLoading,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    )
                )

                // The delivery header appears whenever quotes exist, even if the quote section
                // below is hidden because of an error.
                if (state.quotes.isNotEmpty()) {
                    // The number of quotes fills the rrm_available_date string, so three quotes
                    // pass "3".
                    val methodsCount = state.quotes.size
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        BodySmallText(
                            text = ctx.getString(R.string.rrm_Delivery),
                            color = ComposeColors.textSecondary(ctx)
                        )
                        // A weighted spacer takes the free width, which pushes the italic count to
                        // the row's far end.
                        Spacer(modifier = Modifier.weight(1f))
                        BodySmallTextItalic(
                            text = ctx.getString(R.string.rrm_available_date, methodsCount.toString()),
                            color = ComposeColors.textSecondary(LocalContext.current)
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }

                // The quote section needs a resolved quote, no error and a non-empty list. A
                // selectedQuote with an empty quotes list shows nothing here unless an error is
                // set.
                if (quote != null && state.error == null && state.quotes.isNotEmpty()) {
                    // The whole delivery row is the tap target for changing the quote, with no
                    // ripple effect.
                    Row(
                        modifier = Modifier
                            .clickableWithoutRipple { onChangeQuote() }
                            .testId("deliveryMethodDropdown"),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        DeliveryMethodRow(quote)
                    }
                    QuoteView(quote, background = ComposeColors.background(ctx))
                } else if (state.error != null) {
                    QuoteErrorView(state.error.getMessage(LocalContext.current))
                }
            }
        }
        // The overlay covers the full Box and centers the spinner horizontally at the top. The
        // CurrencyFields also receive isLoading separately.
        if (state.isLoading) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                LoadingView()
            }
        }
    }
}
