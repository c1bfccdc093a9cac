/*
 * Builds a bottom sheet for sharing a transfer's details, wrapping the caller's screen content.
 * The sheet turns the transfer into a localized summary message chosen by transfer method, shows
 * it in a copiable text box, and offers two buttons. One button copies only the confirmation
 * number and the other copies the whole message. Each copy is tracked as an analytics event and
 * briefly swaps its button label to a "copied" text. Two remembered flags drive that swap, and a
 * single effect resets them.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.Currency
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.Money
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.components.modals.RRBottomSheet
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import com.calvovio.readyremit.sdk.utils.getDisplayValue
import com.calvovio.readyremit.sdk.utils.getSlaMessage
import kotlinx.coroutines.delay

/**
 * Derives every display value during composition from the transfer and pickup details, then hands
 * them to RRBottomSheet. The caller owns the sheet state, so showing or hiding the sheet happens
 * outside this function.
 */
@Suppress("LongMethod")
@Composable
fun TransferReferenceSheet(
    state: ModalBottomSheetState,
    transfer: GetTransfer?,
    pickupDetails: List<OutputField>? = listOf(),
    content: @Composable () -> Unit
) {
    // Read during composition because composition locals cannot be read inside the click lambdas
    // that use it.
    val clipboardManager = LocalClipboardManager.current
    var isReferenceNumberCopied by remember { mutableStateOf(false) }
    var isMessageCopied by remember { mutableStateOf(false) }

    // Restore the button labels shortly after something was copied
    LaunchedEffect(isReferenceNumberCopied, isMessageCopied) {
        // The effect is keyed on both flags, so any flag change cancels and restarts it. If both
        // are true, clearing the reference flag restarts the effect, and the message flag then
        // waits a fresh 800 ms of its own.
        if (isReferenceNumberCopied) {
            delay(800)
            isReferenceNumberCopied = false
        }
        if (isMessageCopied) {
            delay(800)
            isMessageCopied = false
        }
    }

    // Both labels fall back to their normal text whenever the flags are false, which is the state
    // after the effect resets them.
    val copyButtonTitle = if (isReferenceNumberCopied)
        stringResource(R.string.rrm_copied_reference_message)
    else stringResource(R.string.rrm_copy_reference_number)

    val copyMessageTitle = if (isMessageCopied)
        stringResource(R.string.rrm_copied_reference_message)
    else stringResource(R.string.rrm_copy_entire_message)

    // The pattern's optional groups accept zero to six fractional-second digits before the literal
    // Z. For example, both "2020-01-02T03:04:05Z" and "2020-01-02T03:04:05.123Z" match.
    val transferDate = ReadyRemit.formatDateFromString(
        transfer?.createdAt ?: "",
        "yyyy-MM-dd'T'HH:mm:ss[.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]'Z'",
    )

    // Rebuilds the quote's receive amount as a Money with a matching Currency so getDisplayValue
    // can format it. With no quote, this and receiveAmount stay null and the message gets "".
    val currencyMoney = transfer?.quote?.let { quote -> Money(
        value = quote.receiveAmount.value,
        currency = Currency(
            name = quote.receiveAmount.currency.name,
            iso3Code = quote.receiveAmount.currency.iso3Code,
            symbol = quote.receiveAmount.currency.symbol,
            decimalPlaces = quote.receiveAmount.currency.decimalPlaces
        )
    ) }
    val receiveAmount = currencyMoney?.getDisplayValue(true)

    val deliverySLAID = transfer?.quote?.deliverySLA?.id
    // Only looked up when the quote has a delivery SLA id; otherwise deliveryTime is null and
    // shows as "".
    val deliveryTime = deliverySLAID?.let { getSlaMessage(it, true) }

    // Keeps only the last four characters of the account number. This is remembered with the
    // transfer as its key, so it is recomputed when the transfer changes.
    var accountNumber by remember(transfer) {
        // Example: a field value of 12345678 becomes "5678".
        mutableStateOf(transfer?.recipientAccountDetails?.fields?.find { it.id == "BANK_ACCOUNT_NUMBER" }?.value.toString().takeLast(4))
    }

    // Unlike the account number, the card number value is kept whole.
    var cardNumber by remember(transfer) {
        mutableStateOf(transfer?.recipientAccountDetails?.fields?.find { it.id == "PAYMENT_ACCOUNT_NUMBER" }?.value)
    }

    // Picks the message template by transfer method, and any other or missing method yields an
    // empty message. In each branch, transferMethod was read from a non-null transfer, so
    // transfer!! cannot throw there.
    val transferMessage = when (transfer?.quote?.transferMethod) {
        "BANK_ACCOUNT" -> stringResource(
            R.string.rrm_bank_transfer_reference_message_android,
            transfer!!.recipientDetails.fullLegalName,
            transferDate ?: "",
            receiveAmount ?: "",
            accountNumber,
            deliveryTime ?: "",
            transfer.confirmationNumber ?: ""
        )
        "PUSH_TO_CARD" -> stringResource(
            R.string.rrm_debit_card_reference_message_android,
            transfer!!.recipientDetails.fullLegalName,
            transferDate ?: "",
            receiveAmount ?: "",
            cardNumber ?: "",
            deliveryTime ?: "",
            transfer.confirmationNumber ?: ""
        )
        "CASH_PICKUP" -> {
            // A null or empty list selects the template that has no pickup-location argument.
            if (pickupDetails.isNullOrEmpty()) {
                stringResource(
                    R.string.rrm_cash_pickup_pany_reference_messsage_android,
                    transfer!!.recipientDetails.fullLegalName,
                    transferDate ?: "",
                    receiveAmount ?: "",
                    deliveryTime ?: "",
                    transfer.confirmationNumber ?: ""
                )
            } else {
                var selectedPickup = ""
                // Appends each field's display value followed by " \n"; for example, fields "A"
                // and "B" give "A \nB \n".
                pickupDetails.forEach { selectedPickup += it.getDisplayValue() + " \n" }
                stringResource(
                    R.string.rrm_cash_pickup_reference_message_android,
                    transfer!!.recipientDetails.fullLegalName,
                    transferDate ?: "",
                    receiveAmount ?: "",
                    selectedPickup,
                    deliveryTime ?: "",
                    transfer.confirmationNumber ?: ""
                )
            }
        }
        else -> ""
    }

    // Keyed on the message text, so the annotated string is rebuilt only when the text changes.
    // The same value is shown in the box and copied by the message button.
    var annotatedMessage by remember(transferMessage) {
        mutableStateOf(buildAnnotatedString { append(transferMessage) })
    }
    RRBottomSheet(
        state = state,
        sheetContent = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // Header row with the sheet title.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    RRText(
                        text = stringResource(R.string.rrm_share_transfer_details),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The "MessageBox" tag lets tests find the message container.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("MessageBox"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .background(
                                ComposeColors.background(LocalContext.current),
                                RoundedCornerShape(4.dp)
                            )
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // With no transfer, the box is drawn with its background but no text.
                        if (transfer != null) {
                            RRText(
                                text = annotatedMessage.text,
                                isCopiable = true,
                            )
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The analytics event is sent on every tap, even when there is no transfer to
                    // copy.
                    RRButton(
                        modifier = Modifier
                            .testTag("CopyConfirmationNumberButton"),
                        onClick = {
                            MixpanelManager.trackEvent(
                                MixpanelEvents.TRANSFER_REVIEW_COPY_REFERENCE_NUMBER.value
                            )
                            if (transfer != null) {
                                // Only the confirmation number goes to the clipboard. Setting the
                                // flag then swaps this button's label until the effect clears it.
                                clipboardManager.setText(buildAnnotatedString { append(transfer.confirmationNumber) })
                                isReferenceNumberCopied = true
                            }
                        }
                    ) {
                        RRText(
                            text = copyButtonTitle,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }

                    // Runs whether or not a transfer is present, copying whatever annotatedMessage
                    // currently holds.
                    RRButton(
                        modifier = Modifier
                            .testTag("CopyMessageButton"),
                        onClick = {
                            MixpanelManager.trackEvent(
                                MixpanelEvents.TRANSFER_REVIEW_COPY_MESSAGE.value
                            )
                            clipboardManager.setText(annotatedMessage)
                            isMessageCopied = true
                        }
                    ) {
                        RRText(
                            text = copyMessageTitle,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        },
        content = content
    )
}

@Preview
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewTransferReferenceSheet() {
    // Switched on before the sheet composes so preview-aware code sees preview mode from the first
    // frame.
    RrComposePreviewSetter.setInPreviewMode(true)
    // The sheet starts expanded with a mock transfer, and pickupDetails keeps its empty default. A
    // cash-pickup mock would therefore use the template without a location.
    TransferReferenceSheet(
        state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
        transfer = GetTransfer.mock()
    ) { }
}
