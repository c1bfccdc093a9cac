/*
 * Renders the delivery-method picker for a transfer: a scrollable list of quotes, one per method,
 * where tapping a row reports that quote to the caller. QuoteSelectionSheet lays out the header,
 * info banner, rows, a disclaimer with a tappable link and a footnote, all as the content of
 * LearnMoreSheet. It passes that sheet three SLA ids, one per transfer method. A single sheetState
 * is shared: the link shows it and LearnMoreSheet's dismiss callback hides it. Each
 * QuoteSelectionRowView shows the quote's figures or, when the quote is null, its error, with
 * ImageView choosing the icon from the method name.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.internal.components.modals.LearnMoreSheet
import com.calvovio.readyremit.sdk.new_arch.business.model.QuoteByMethod
import com.calvovio.readyremit.sdk.new_arch.compose.components.BodyImportantText
import com.calvovio.readyremit.sdk.new_arch.compose.components.BodySmallText
import com.calvovio.readyremit.sdk.new_arch.compose.components.BodySmallTextItalic
import com.calvovio.readyremit.sdk.new_arch.compose.components.CircleImage
import com.calvovio.readyremit.sdk.new_arch.compose.components.DisclaimerText
import com.calvovio.readyremit.sdk.new_arch.compose.components.getBoldFont
import com.calvovio.readyremit.sdk.new_arch.compose.components.getFont
import com.calvovio.readyremit.sdk.new_arch.compose.components.provideImage
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.utils.getDisplayExchangeRate
import com.calvovio.readyremit.sdk.utils.getDisplayValue
import com.calvovio.readyremit.sdk.utils.getSlaMessage
import com.calvovio.readyremit.sdk.utils.localized
import kotlinx.coroutines.launch

@Composable
fun QuoteSelectionSheet(
    quoteList: List<QuoteByMethod>,
    onDismiss: () -> Unit,
    onSelect: (QuoteByMethod) -> Unit,
    selected: QuoteByMethod?
) {
    val ctx = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden and skips the half-expanded stop, so the explanatory sheet moves only between
    // hidden and fully open. It opens only when the annotated link text is tapped.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Splitting on both tags turns "A <b>B</b> C" into ["A ", "B", " C"]. The string must contain
    // a bold pair so that index 1 exists. With exactly one pair, first() is the text before it and
    // last() the text after it.
    val firstDisclaimer = ctx.getString(R.string.rrm_available_delivery_methods_based_on_location)
        .split("<b>", "</b>")
    val learnMore = firstDisclaimer[1]
    val boldFont = getBoldFont(ctx)
    val annotatedString = buildAnnotatedString {
        append(firstDisclaimer.first())
        withStyle(SpanStyle(
            color = ComposeColors.primary(ctx),
            fontWeight = FontWeight.Bold,
            fontFamily = boldFont,
            textDecoration = TextDecoration.Underline
        )) {
            // The tag and value are both the link text. The onClick handler below accepts any
            // annotation at the tapped offset, so this span is the only clickable region.
            pushStringAnnotation(learnMore, learnMore)
            append(learnMore)
        }
        append(firstDisclaimer.last())
    }

    // Each id comes from the first quote whose transferMethod matches. It stays null when no quote
    // has that method or the matching entry has no quote. The three ids let LearnMoreSheet
    // describe the timing for each method.
    val bankTransferSlaId = quoteList
        .firstOrNull { it.quote?.transferMethod == "BANK_ACCOUNT" }
        ?.quote
        ?.deliverySLA?.id
    val cardSlaId = quoteList
        .firstOrNull { it.quote?.transferMethod == "PUSH_TO_CARD" }
        ?.quote
        ?.deliverySLA?.id
    val cashPickupSlaId = quoteList
        .firstOrNull { it.quote?.transferMethod == "CASH_PICKUP" }
        ?.quote
        ?.deliverySLA?.id


    // hide() is a suspend call, so the dismiss callback launches it in the composition's scope.
    // The trailing lambda is the picker content shown beneath the modal sheet.
    LearnMoreSheet(sheetState, cardSlaId, bankTransferSlaId, cashPickupSlaId, { coroutineScope.launch { sheetState.hide() } }) {

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(ComposeColors.foreground(ctx))
        ) {

            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                // The arrow acts as the close control. remember is keyed on onDismiss, so the
                // click lambda is rebuilt only when the caller passes a new callback.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(36.dp)
                        .clickableWithoutRipple(remember(onDismiss) { { onDismiss() } })
                        .align(Alignment.CenterStart),
                    tint = ComposeColors.primary(ctx)
                )

                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    BodyImportantText(text = ctx.getString(R.string.rrm_Delivery), color = ComposeColors.text(ctx))
                    // The count is the full list size, so it includes methods whose quote is null
                    // and which are shown as unavailable.
                    BodySmallTextItalic(text = ctx.getString(R.string.rrm_available_date, quoteList.size.toString()), color = ComposeColors.textSecondary(ctx))
                }
            }

            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .background(ComposeColors.background(ctx), RoundedCornerShape(10.dp))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(20.dp),
                    tint = ComposeColors.primary(ctx),
                )

                BodySmallText(
                    text = ctx.getString(R.string.rrm_delivery_method_choosen),
                    color = ComposeColors.textSecondary(ctx)
                )
            }

            // indexOf compares by equals and returns the first match, or -1 when selected is null
            // or not in the list, in which case no row is highlighted. If two entries are equal,
            // only the first of them is marked selected.
            quoteList.forEachIndexed { index, quoteByMethod ->
                QuoteSelectionRowView(
                    isSelected = quoteList.indexOf(selected) == index,
                    quote = quoteByMethod,
                    modifier = Modifier
                        .clickableWithoutRipple {
                            // onSelect runs inside a launched coroutine, so it executes on the
                            // next dispatch rather than synchronously within the click.
                            coroutineScope.launch { onSelect(quoteByMethod) }
                        }
                )
            }

            // onClick receives the character offset of the tap. Querying annotations with start
            // and end both set to that offset returns only spans covering it, so taps outside the
            // link text find nothing and do nothing.
            ClickableText(
                text = annotatedString,
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                style = TextStyle(
                    color = ComposeColors.textSecondary(ctx),
                    fontSize = 12.sp,
                    fontFamily = getFont(ctx),
                    lineHeight = 20.sp
                ),
                onClick = {
                    annotatedString.getStringAnnotations(
                        start = it,
                        end = it
                    )
                        .firstOrNull()
                        ?.let {
                            coroutineScope.launch { sheetState.show() }
                        }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top
            ) {

                // This marker pairs with the "¹" appended to the arrival label in each row.
                DisclaimerText(text = "¹", color = ComposeColors.textSecondary(ctx))
                val disclaimerText = stringResource(R.string.rrm_availability_date_disclaimer)
                // The foreign-taxes sentence is added when at least one quote converts between
                // different currencies. Entries with a null quote count as no conversion.
                val disclaimerTextWithTaxes =
                    if (quoteList.any { it.quote?.let { q -> q.destinationCurrencyISO3Code != q.sourceCurrencyIso3Code } == true })
                        "$disclaimerText ${stringResource(R.string.rrm_foreign_taxes_may_apply)}"
                    else disclaimerText
                DisclaimerText(
                    text = disclaimerTextWithTaxes,
                    color = ComposeColors.textSecondary(ctx)
                )

            }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Draws one method card. The caller's click modifier is applied inside the card's padding, after
 * its border, so taps on the outer 16dp margin are not handled.
 */
@Composable
private fun QuoteSelectionRowView(
    isSelected: Boolean,
    quote: QuoteByMethod,
    modifier: Modifier?
) {

    val ctx = LocalContext.current
    // Selection changes three things together: a light primary fill, a 2dp primary border and,
    // when unselected, the background fill with a 1dp divider-coloured border.
    val backgroundColor = if (isSelected) ComposeColors.primaryLight(ctx) else ComposeColors.background(ctx)
    val borderWidth = if (isSelected) 2.dp else 1.dp
    val borderColor = if (isSelected) ComposeColors.primary(ctx) else ComposeColors.divider(ctx)

    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .then(modifier ?: Modifier)
    ) {
        Row( verticalAlignment = Alignment.CenterVertically ) {
            ImageView(quote.method.name)
            Column(modifier = Modifier.padding(start = 16.dp)) {
                BodyImportantText(
                    text = quote.method.name.localized(ctx),
                    color = ComposeColors.text(ctx)
                )
                // The exchange rate line appears only for quotes that convert currency. A
                // same-currency quote or an unavailable method shows just the name.
                if (quote.quote != null && (quote.quote.destinationCurrencyISO3Code != quote.quote.sourceCurrencyIso3Code)) {
                    BodySmallText(
                        text = quote.quote.getDisplayExchangeRate(true),
                        color = ComposeColors.textSecondary(ctx)
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            // The forward arrow marks only methods that have a quote. Error rows omit it even
            // though the card is still clickable.
            if (quote.quote != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_forward_arrow_gray),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ComposeColors.primary(ctx)
                )
            }
        }

        Divider(
            modifier = Modifier.padding(vertical = 16.dp),
            color = ComposeColors.divider(ctx)
        )

        if (quote.quote != null) {
            // The superscript ties this arrival estimate to the availability-date footnote at the
            // bottom of the sheet.
            QuoteKeyValueRowView(
                ctx.getString(R.string.rrm_sla_should_arrive_within) + "¹",
                getSlaMessage(quote.quote.deliverySLA.id, false, true),
            )
            // A Spacer with padding takes its size from that padding: 4dp top plus 4dp bottom
            // gives 8dp of vertical gap between rows.
            Spacer(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            // The fee is taken from the first adjustment only, so adjustments must be non-empty
            // whenever quote is present.
            QuoteKeyValueRowView(
                ctx.getString(R.string.rrm_fee),
                quote.quote.adjustments.first().amount.getDisplayValue(null, true, true)
            )
            Spacer(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            QuoteKeyValueRowView(
                ctx.getString(R.string.rrm_you_pay),
                quote.quote.totalCost.getDisplayValue(null, true, true)
            )
            Spacer(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            QuoteKeyValueRowView(
                ctx.getString(R.string.rrm_recipient_get),
                quote.quote.receiveAmount.getDisplayValue(null, true, true)
            )
        } else {
            // A null quote means this method cannot be used. A lock icon and the entry's error
            // message replace the figures.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ComposeColors.foreground(ctx), RoundedCornerShape(4.dp))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Outlined.Lock,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(20.dp),
                    tint = ComposeColors.icon(ctx),
                )

                BodySmallText(
                    text = quote.error.getMessage(LocalContext.current),
                    color = ComposeColors.textSecondary(ctx)
                )
            }
        }
    }
}

/**
 * Maps a transfer-method name to its icon drawn inside a circle. Any name other than the three
 * known ones falls back to the debit card image.
 */
@Composable
private fun ImageView(method: String) {

    val ctx = LocalContext.current

    // A 48dp circle with 12dp padding leaves 24dp for the icon itself.
    val circleModifier = Modifier
        .size(48.dp)
        .background(ComposeColors.foreground(LocalContext.current), CircleShape)
        .padding(12.dp)

    when (method) {
        "BANK_ACCOUNT" -> CircleImage(circleModifier, provideImage(ctx, R.drawable.ic_bank_account))
        "PUSH_TO_CARD" -> CircleImage(circleModifier, provideImage(ctx, R.drawable.ic_debit_card))
        "CASH_PICKUP"  -> CircleImage(circleModifier, provideImage(ctx, R.drawable.ic_cash_pickup))
        else           -> CircleImage(circleModifier, provideImage(ctx, R.drawable.ic_debit_card))
    }
}
