/*
 * Renders detail blocks for the transfer review screen: a full-width column of label/value rows,
 * with an optional title above and an optional total-cost row with a currency flag below.
 * DetailBlock walks its fields in list order and hands each one to RenderField. RenderField hides
 * standard rows whose value is empty and sends every other field type to ClickableField. When a
 * clickable label's field has a bottom sheet handler, tapping it logs an analytics event, puts a
 * fee or exchange-rate alert into the sheet's content, and then shows the sheet. The previews at
 * the end render each layout with sample data.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.Currency
import com.calvovio.readyremit.sdk.internal.api.data.Money
import com.calvovio.readyremit.sdk.internal.resources.CountryFlag
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailField.FieldType
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * This component is used in the Transfer Review screen
 *
 * @property title optional title for the block
 * @property fields a list of components to be displayed in the block
 * @property total an amount to display below the rest of the fields
 * @property isOutDated dims the block when its data is outdated
 * @property withPadding to decide if the component should have external padding or not
 */
@Composable
fun DetailBlock(
    title: String? = null,
    fields: List<DetailField>,
    total: Money? = null,
    isOutDated: Boolean = false,
    withPadding: Boolean = true,
) {
    // Modifier order matters here. The background comes before the padding, so the 16dp inset sits
    // inside the coloured area. The alpha comes last, so an outdated block dims the title, the
    // rows and the total all together at 50 percent.
    Column(
        modifier = Modifier
            .background(ComposeColors.foreground(LocalContext.current))
            .padding(if (withPadding) 16.dp else 0.dp)
            .fillMaxWidth()
            .alpha(if (isOutDated) 0.5f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is optional. When it is null, the first field row sits directly against the
        // top padding.
        title?.let {
            RRText(it, fontSize = 18.sp, fontWeight = FontWeight(700))
        }

        // Rows render in the order the list gives them. A row may render as nothing, because
        // RenderField hides standard fields whose value is empty.
        fields.forEach { RenderField(it) }

        // The total always comes after every field row, so it closes the block with its divider
        // and bold amount.
        total?.let { money ->
            TotalField(money)
        }
    }
}

/**
 * Draws a divider and then a total-cost row. The row splits the width equally between the
 * localized "total cost" label and a right-aligned group that holds the formatted amount and a
 * flag for the amount's currency.
 */
@Composable
private fun TotalField(total: Money) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding sits outside the divider line, giving 12dp of space above the total and 16dp
        // below the line.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 16.dp),
            color = ComposeColors.divider(LocalContext.current),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A weight of 1f here and on the sibling row gives each half of the width. A long
            // amount wraps inside its half rather than pushing the label aside.
            RRText(
                text = stringResource(R.string.rrm_total_cost),
                fontWeight = FontWeight(700),
                modifier = Modifier.weight(1f),
            )

            // The 8dp start padding keeps a gap between the label and the amount when both halves
            // are full.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RRText(
                    text = total.getDisplayValue(),
                    fontWeight = FontWeight(700),
                )

                // The flag is chosen by the currency's ISO 3 code. The test tag is built from the
                // same code, so USD gives "USD_country_flag". The 12dp start padding is applied
                // after the 48 by 36 size, so it is taken out of that box and the flag itself gets
                // only 36dp of width.
                CountryFlag(
                    modifier = Modifier
                        .size(48.dp, 36.dp)
                        .padding(start = 12.dp)
                        .testTag("${total.currency.iso3Code}_country_flag"),
                    currencyIsoCode = total.currency.iso3Code,
                )
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun PreviewTotalField() {
    TotalField(
        total = Money(
            value = 52,
            currency = Currency(
                iso3Code = "USD",
                name = "USD",
            ),
        ),
    )
}

/**
 * Picks a layout for a field from its type. Only STANDARD fields are treated as plain text. FEE,
 * EXCHANGE_RATE and any other type get the clickable layout.
 */
@Composable
private fun RenderField(detailField: DetailField) {
    when (detailField.fieldType) {
        FieldType.STANDARD -> {
            // An empty value drops the whole row, label included, so a block can list optional
            // fields without showing blank lines.
            if (detailField.value.isNotEmpty()) {
                TextDetailField(label = detailField.label, value = detailField.value)
            }
        }

        else -> {
            ClickableField(detailField)
        }
    }
}

/**
 * Draws a row with an underlined, primary-coloured label on the left. On the right it shows a
 * round sign badge followed by the value. The fixed 22dp height keeps these rows the same height
 * whatever the text length.
 */
@Composable
private fun ClickableField(detailField: DetailField) {
    Row(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 4.dp)
            .height(22.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RRText(
            detailField.label,
            Modifier
                .weight(1f)
                .clickableWithoutRipple {
                    // If the field has no bottom sheet handler, the tap does nothing: no analytics
                    // event and no sheet.
                    detailField.bottomSheetHandler?.run {
                        // The sheet's content is assigned before show() runs, so the sheet opens
                        // with the alert that matches this field.
                        when (detailField.fieldType) {
                            FieldType.FEE -> {
                                MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_REVIEW_NOTICE_FEES_VIEWED.value)
                                // The content is stored as a composable lambda. The alert is
                                // therefore composed inside the sheet when it shows, not here in
                                // the row.
                                content.value = { FeeInformation() }
                            }
                            FieldType.EXCHANGE_RATE -> {
                                MixpanelManager.trackEvent(MixpanelEvents.TRANSFER_REVIEW_NOTICE_EXCHANGE_RATE_VIEWED.value)
                                // The field itself is captured so the alert can use its own
                                // bottomSheetTitle as the heading.
                                content.value = { ExchangeInformation(detailField) }
                            }
                            else -> {}
                        }
                        show()
                    }
                },
            fontWeight = FontWeight(700),
            color = ComposeColors.primary(LocalContext.current),
            textDecoration = TextDecoration.Underline,
        )

        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // RoundedCornerShape(100) means 100 percent corners. This turns the small padded icon
            // box into a circle behind the sign.
            Box(
                modifier = Modifier.background(
                    color = ComposeColors.background(LocalContext.current),
                    shape = RoundedCornerShape(100),
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Exchange-rate rows get a multiplication sign. Every other clickable type,
                // including FEE, gets an addition sign.
                val imageVector = ImageVector.vectorResource(
                    if (detailField.fieldType == FieldType.EXCHANGE_RATE) R.drawable.multiplication_sign else R.drawable.addition_sign,
                )
                Icon(
                    imageVector = imageVector,
                    contentDescription = "sign",
                    modifier = Modifier.padding(4.5.dp),
                    tint = ComposeColors.icon(LocalContext.current),
                )
            }

            RRText(
                text = detailField.value,
                Modifier.padding(start = 12.dp),
            )
        }
    }
}

/**
 * Shows a plain label/value row. The label keeps its natural width in the secondary style. The
 * value takes all the remaining width and is right-aligned, so a long value wraps under itself
 * rather than under the label. The test tag defaults to an empty string when the caller gives
 * none.
 */
@Composable
fun TextDetailField(label: String, value: String, testTag: String = "") {
    Row(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 4.dp)
            .testTag(testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        RRText(
            text = label,
            isSecondary = true,
        )

        RRText(
            text = value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Right,
        )
    }
}

/**
 * Provides the sheet content for a fee tap: a flat alert with only the localized fee tooltip text
 * and no title.
 */
@Composable
private fun FeeInformation() {
    RRAlert(
        config = RRAlertConfig(
            RRAlertConfig.AlertType.FLAT,
            text = stringResource(R.string.rrm_fee_tooltip_mobile),
        ),
    )
}

/**
 * Provides the sheet content for an exchange-rate tap: a flat alert titled with the field's
 * bottomSheetTitle, above the localized rate tooltip text.
 */
@Composable
private fun ExchangeInformation(df: DetailField) {
    RRAlert(
        config = RRAlertConfig(
            RRAlertConfig.AlertType.FLAT,
            title = df.bottomSheetTitle,
            text = stringResource(R.string.rrm_rate_tooltip_ios),
        ),
    )
}


// region Previews

@Preview
@Composable
private fun PreviewDetailBlock() {
    // Uses only standard fields and no total, so it shows the title and the plain rows.
    DetailBlock(
        title = "Recipient details",
        fields = listOf(
            DetailField(
                label = "Legal name",
                value = "Jordan Sample",
                fieldType = FieldType.STANDARD,
            ),
            DetailField(
                label = "Country",
                value = "Mexico",
                fieldType = FieldType.STANDARD,
            ),
            DetailField(
                label = "Phone number",
                value = "+52 555 000 0000",
                fieldType = FieldType.STANDARD,
            ),
        ),
    )
}

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun PreviewTextDetailField() {
    TextDetailField(
        label = "Legal name",
        value = "Jordan Sample",
    )
}

@Preview
@Composable
private fun PreviewDetailBlockWithExchangeAndTotal() {
    // Mixes a standard row with a FEE row and adds a total. One preview therefore shows the
    // clickable layout, the divider and the flagged total amount under plain rows.
    DetailBlock(
        title = "You pay",
        fields = listOf(
            DetailField(
                label = "Send amount",
                value = "\$50.00 USD",
                fieldType = FieldType.STANDARD,
            ),
            DetailField(
                label = "Fee",
                value = "\$1.17 USD",
                fieldType = FieldType.FEE,
            ),
        ),
        total = Money(value = 52, Currency(iso3Code = "USD", name = "USD")),
    )
}

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun PreviewExchangeRateAndFeeFields() {
    // Stacks both clickable types so the multiplication and addition badges can be compared side
    // by side.
    Column {
        ClickableField(
            DetailField(
                label = "Exchange rate",
                value = "18.4263",
                fieldType = FieldType.EXCHANGE_RATE,
            ),
        )
        ClickableField(
            DetailField(
                label = "Fee",
                value = "\$1.17 USD",
                fieldType = FieldType.FEE,
            ),
        )
    }
}

// endregion
