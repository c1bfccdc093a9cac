/*
 * Shows a modal bottom sheet that explains the delivery methods, with a header bar (close button
 * and title) over a scrollable column of bulleted sections. LearnMoreSheet first resolves every
 * section's strings, then renders a section through GenerateSection only for each method whose SLA
 * id is non-null. GenerateSection turns a list of strings into a bold title plus one bulleted,
 * hanging-indented paragraph per item. Whether the sheet is open is held in the caller-owned
 * ModalBottomSheetState, and the close button only invokes onDismiss. The trailing content lambda
 * is what RRBottomSheet draws behind the sheet.
 */
package com.calvovio.readyremit.sdk.internal.components.modals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.utils.getSlaMessage

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LearnMoreSheet(
    state: ModalBottomSheetState,
    cardSlaId: String?,
    bankAccountSlaId: String?,
    cashPickupSlaId: String?,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // All three lists are built on every composition, even for sections that are hidden. A list's
    // last entry is null when its SLA id is null, but that section is then skipped below, so the
    // null entry is never rendered.
    val debitCardSection = listOf(
        stringResource(R.string.rrm_learn_more_P2C),
        stringResource(R.string.rrm_recipient_card_visa_mastercard),
        stringResource(R.string.rrm_funds_are_secure_bank_account),
        cardSlaId?.let { stringResource(R.string.rrm_transfer_availability_date, getSlaMessage(it)) },
    )

    val bankAccountSection = listOf(
        stringResource(R.string.rrm_recipient_detail_readiness),
        stringResource(R.string.rrm_funds_securely_deposited_into_recipients_bank_account),
        bankAccountSlaId?.let { stringResource(R.string.rrm_transfer_availability_date, getSlaMessage(it)) },
    )

    val cashPickupSection = listOf(
        stringResource(R.string.rrm_recipient_details_match_government_ID),
        stringResource(R.string.rrm_back_to_delivery_methods_country),
        stringResource(R.string.rrm_back_to_delivery_method_government_ID),
        cashPickupSlaId?.let { stringResource(R.string.rrm_transfer_availability_date, getSlaMessage(cashPickupSlaId)) },
    )

    // Zero content padding lets the coloured header reach the sheet's edges, and its rounded top
    // corners match the sheet's own top.
    RRBottomSheet(
        state = state,
        contentPadding = Modifier.padding(0.dp),
        sheetContent = {

            Row(
                modifier = Modifier
                    .background(
                        ComposeColors.buttonColor(LocalContext.current),
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
                    .padding(8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The header has three children with equal weight: the close button, the title and
                // an empty spacer. The spacer balances the button so the title stays centred; on a
                // 360dp-wide row, minus 16dp of padding, each slot gets about 114.7dp.
                Box(Modifier.weight(1f)) {
                    TextButton(
                        onClick = { onDismiss() },
                        modifier = Modifier.defaultMinSize(minWidth = 1.dp),
                        shape = RoundedCornerShape(100)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = stringResource(R.string.rrm_dismiss),
                            tint = ComposeColors.buttonText(LocalContext.current)
                        )
                    }
                }
                Text(
                    text = stringResource(id = R.string.rrm_learn_more),
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = ComposeColors.buttonText(LocalContext.current),
                    modifier = Modifier.weight(1f)
                )
                // Removing this spacer would let the title take half the row and shift it off
                // centre.
                Box(modifier = Modifier.weight(1f))
            }

            Column(
                Modifier
                    .background(ComposeColors.foreground(LocalContext.current))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // A section is shown only when its SLA id is present. If all three ids are null,
                // the scroll column is empty and only the header remains.
                if (cardSlaId != null) {
                    GenerateSection(
                        title = "${stringResource(R.string.rrm_push_to_card_label)}:",
                        items = debitCardSection
                    )
                }
                if (bankAccountSlaId != null) {
                    GenerateSection(
                        title = "${stringResource(R.string.rrm_bank_account_label)}:",
                        items = bankAccountSection
                    )
                }
                if (cashPickupSlaId != null) {
                    GenerateSection(
                        title = "${stringResource(R.string.rrm_cash_pickup_label)}:",
                        items = cashPickupSection
                    )
                }
            }
        },
    ) {
        Column(Modifier.fillMaxSize()) {
            content()
        }
    }
}

/**
 * Builds one section from a title and a list of bullet texts. Each item becomes its own styled
 * paragraph inside a single Text.
 */
@Composable
private fun GenerateSection(title: String, items: List<String?>) {

    // Indenting only the wrapped lines by 12.sp makes a long bullet continue roughly under its
    // text instead of under the bullet glyph.
    val textIndent = TextIndent(restLine = 12.sp)
    val paragraphStyle = ParagraphStyle(lineHeight = 18.sp, textIndent = textIndent)

    Column(
        Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            title,
            fontSize = 14.sp,
            color = ComposeColors.text(LocalContext.current),
            fontWeight = FontWeight.Bold
        )
        val text = buildAnnotatedString {
            items.forEach {
                // Each item gets its own paragraph style so the hanging indent and the 18.sp line
                // height restart for every bullet. The trailing newline ends that paragraph.
                withStyle(paragraphStyle) {
                    // The bullet is U+2022 followed by two tab characters, which set the gap
                    // before the item text.
                    append('\u2022')
                    append("\t\t")
                    append(it)
                    append("\n")
                }
            }
        }
        Text(
            text,
            color = ComposeColors.textSecondary(LocalContext.current),
            fontSize = 12.sp,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

/**
 * Preview that opens the sheet already expanded with the same SLA id for all three methods, so
 * every section renders. Both lambdas are empty, so the close button does nothing here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
fun PreviewLearnMoreDialog() {
    val learnMoreState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
    )
    MaterialTheme {
        LearnMoreSheet(
            learnMoreState,
            "THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS",
            "THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS",
            "THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS",
            {},
            {}
        )
    }
}
