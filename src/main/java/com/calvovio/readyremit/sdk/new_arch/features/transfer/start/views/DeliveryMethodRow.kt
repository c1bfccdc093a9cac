/*
 * Draws a bordered, rounded card that summarizes a quote's delivery method. The card holds a
 * circular icon picked from the transfer method, the localized method name, an exchange-rate line
 * that appears only for cross-currency quotes, and a trailing drop-down arrow. DeliveryMethodRow
 * lays out the card and hands the icon to the private ImageView. Both composables read their
 * colors from ComposeColors through the current Context. The preview turns preview mode on before
 * it renders a mock quote.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.new_arch.compose.components.CircleImage
import com.calvovio.readyremit.sdk.new_arch.compose.components.BodyImportantText
import com.calvovio.readyremit.sdk.new_arch.compose.components.BodySmallText
import com.calvovio.readyremit.sdk.new_arch.compose.components.provideImage
import com.calvovio.readyremit.sdk.utils.displayExchangeRateWithSymbol
import com.calvovio.readyremit.sdk.utils.localized

@Composable
fun DeliveryMethodRow(quote: Quote) {
    val ctx = LocalContext.current
    // Modifier order matters here. The first horizontal padding sits outside the background and
    // border, so it acts as a margin. The last padding sits inside them and spaces the content
    // from the 8dp rounded edge, which the background and border share.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(color = ComposeColors.primaryLight(ctx), shape = RoundedCornerShape(8.dp))
            .border(width = 2.dp, color = ComposeColors.primary(ctx), shape = RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 16.dp)
    ) {
        ImageView(quote = quote)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = 16.dp)
        ) {
            BodyImportantText(
                text = quote.transferMethod.localized(ctx),
                color = ComposeColors.text(ctx)
            )
            val destinationCurrencyISO3Code = quote.destinationCurrencyISO3Code
            val sourceCurrencyIso3Code = quote.sourceCurrencyIso3Code
            // The rate line is shown only when the two ISO3 codes differ as strings. A USD to USD
            // quote hides it, while a USD to MXN quote shows it.
            if (sourceCurrencyIso3Code != destinationCurrencyISO3Code) {
                BodySmallText(
                    text = quote.displayExchangeRateWithSymbol,
                    color = ComposeColors.text(ctx)
                )
            }
        }
        // A weight of 1 makes the spacer take all leftover width, which pushes the arrow to the
        // far right of the card.
        Spacer(modifier = Modifier.weight(1f))
        // With a null contentDescription, accessibility services treat the arrow as decorative.
        Icon(
            imageVector = Icons.Default.ArrowDropDown,
            tint = ComposeColors.primary(ctx),
            contentDescription = null
        )
    }
}

@Composable
private fun ImageView(quote: Quote) {
    val ctx = LocalContext.current
    // The icon is a 48dp circle with 12dp padding on every side, which leaves 24dp for the bitmap.
    val modifier = Modifier
        .size(48.dp)
        .background(
            color = ComposeColors.foreground(LocalContext.current),
            shape = CircleShape
        )
        .padding(12.dp)
    // The match is on exact raw strings. Any unlisted value falls through to the debit-card image,
    // the same one PUSH_TO_CARD uses.
    when (quote.transferMethod) {
        "BANK_ACCOUNT" -> {
            CircleImage(
                modifier = modifier,
                bitmap = provideImage(ctx, R.drawable.ic_bank_account)
            )
        }
        "PUSH_TO_CARD" -> {
            CircleImage(
                modifier = modifier,
                bitmap = provideImage(ctx, R.drawable.ic_debit_card)
            )
        }
        "CASH_PICKUP" -> {
            CircleImage(
                modifier = modifier,
                bitmap = provideImage(ctx, R.drawable.ic_cash_pickup)
            )
        }
        else -> {
            CircleImage(
                modifier = modifier,
                bitmap = provideImage(ctx, R.drawable.ic_debit_card)
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewDeliveryMethodRow() {
    // Preview mode is set before DeliveryMethodRow is called, so the row is composed with it
    // already on.
    RrComposePreviewSetter.setInPreviewMode(isInPreviewMode = true)
    DeliveryMethodRow(
        quote = Quote.mock()
    )
}
