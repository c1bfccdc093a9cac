/*
 * Shows a quote as a rounded card with four label/value rows: delivery time, fee, total cost and
 * amount received. Each row is drawn by QuoteKeyValueRowView. Amounts are formatted with
 * getDisplayValue, and the delivery text comes from getSlaMessage using the SLA id. The delivery
 * and fee labels end in superscript one and two markers.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.utils.getDisplayValue
import com.calvovio.readyremit.sdk.utils.getSlaMessage

@Composable
internal fun QuoteView(quote: Quote, background: Color) {
    // The context resolves the string resources used as row labels.
    val ctx = LocalContext.current

    // Padding before background leaves a 16dp margin outside the coloured card, and the second
    // padding insets the rows inside it.
    Column(
        modifier =
        Modifier
            .padding(16.dp)
            .background(background, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SLA message
        val slaMessage = getSlaMessage(quote.deliverySLA.id)

        QuoteKeyValueRowView(
            "${ctx.getString(R.string.rrm_sla_should_arrive_within)}\u00b9",
            slaMessage
        )

        // The Spacer has no size of its own, so its 4dp top and bottom padding make an 8dp gap
        // between rows.
        Spacer(
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 4.dp)
        )

        // Only the first adjustment is shown, and first() throws NoSuchElementException when
        // adjustments is empty.
        QuoteKeyValueRowView(
            "${ctx.getString(R.string.rrm_fee)}\u00b2",
            quote.adjustments.first().amount.getDisplayValue(null, true, true)
        )

        Spacer(
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 4.dp)
        )

        // Total that the user must pay
        QuoteKeyValueRowView(
            ctx.getString(R.string.rrm_you_pay),
            quote.totalCost.getDisplayValue(null, true, true)
        )

        Spacer(
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 4.dp)
        )

        // Total amount the recipient will receive
        QuoteKeyValueRowView(
            ctx.getString(R.string.rrm_recipient_get),
            quote.receiveAmount.getDisplayValue(null, true, true)
        )
    }
}
