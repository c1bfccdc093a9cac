/*
 * Renders the details screen for one submitted transfer from a TransferDetailsViewState. The
 * adapter collects the view model's state flow with lifecycle awareness and hands each new value
 * to the view, which owns no transfer data itself. While loading, the view shows a spinner under
 * the top bar. Once both the transfer and the recipient are present, it converts the transfer's
 * quote once and uses it to build a list of label/value rows, the recipient, delivery and optional
 * payment blocks, a receipt button and a footnote. An error value in the state starts an effect
 * that shows it in a snackbar and then navigates back.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.convertQuote
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailBlock
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailField
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TextDetailField
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.deliveryDetails
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.paymentDetails
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.recipientDetailsBlock
import com.calvovio.readyremit.sdk.new_arch.ui.ErrorMessageSnackBar
import com.calvovio.readyremit.sdk.new_arch.ui.Loading
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.utils.getDisplayExchangeRate
import com.calvovio.readyremit.sdk.utils.getSlaMessage

/*
 *
 * There are 4 sections to this view:
 * 1. Transfer Details
 * 2. Recipient Details
 * 3. Delivery Details
 * 4. Payment Details (Only if senderAccount is not null)
 *
 * The sections are only shown when both `transferDetails` and `recipient` are set.
 * Each section's dependencies:
 * 1. Transfer Details
 *  - Requires `transferDetails`
 * 2. Recipient Details
 *  - Requires `recipient`
 * 3. Delivery Details
 *  - Uses `pickupDetails`, `recipientAccount` and `additionalFields`
 * 4. Payment Details
 *  - Requires `senderAccount`
 */

@Composable
internal fun TransferDetailsAdapter(
    vm: TransferDetailsViewModel,
    onBack: () -> Unit,
    onViewReceipt: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // emitted state recomposes the view below.
    val state by vm.state.collectAsStateWithLifecycle()
    TransferDetailsView(state, onBack, onViewReceipt)
}

@Composable
internal fun TransferDetailsView(
    state: TransferDetailsViewState,
    onBack: () -> Unit,
    onViewReceipt: () -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so a snackbar already on screen
    // survives later state changes.
    val snackState = remember { SnackbarHostState() }
    val context = LocalContext.current

    Scaffold(
        snackbarHost = { ErrorMessageSnackBar(snackState) },
        backgroundColor = ComposeColors.background(context),
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),

            ) {

            // The top bar sits outside the loading and content branches, so back stays reachable
            // while loading and when neither branch has anything to show.
            TopBar(
                onBack = { onBack() },
            )

            // Keyed on state.error, the effect restarts only when the error value changes, and a
            // restart cancels the previous run. The same error arriving twice in a row does not
            // show a second snackbar.
            LaunchedEffect(state.error) {
                transferDetailsEffect(state, snackState, onBack)
            }

            // There are three outcomes: spinner while loading, full content when transfer and
            // recipient are both set, and otherwise only the top bar, for example after an error.
            if (state.isLoading) {
                Box(
                    modifier = Modifier.padding(top = 64.dp),
                ) {
                    Loading()
                }
            } else if (state.transferDetails != null && state.recipient != null) {
                // The quote is converted once here and shared by the detail rows, the delivery
                // block and the footnote's SLA text.
                val quote = convertQuote(state.transferDetails.quote)
                Column(
                    Modifier
                        .background(ComposeColors.foreground(context))
                        .padding(16.dp),
                ) {
                    RRText(
                        text = stringResource(R.string.rrm_transfer_details),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        fontSize = 28.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 36.sp,
                    )

                    // The list is mutable because the exchange rate row may be inserted after the
                    // amounts, and list order is display order.
                    val transferDetails = mutableListOf(
                        DetailField(
                            stringResource(R.string.rrm_destination_country),
                            quote.destinationCountry?.name ?: "",
                            DetailField.FieldType.STANDARD,
                        ),
                        DetailField(
                            stringResource(R.string.rrm_send_amount),
                            quote.sendAmount.getDisplayValue(),
                            DetailField.FieldType.STANDARD,
                        ),
                        DetailField(
                            stringResource(R.string.rrm_recipient_get),
                            quote.receiveAmount.getDisplayValue(),
                            DetailField.FieldType.STANDARD,
                        )

                    )

                    // The rate row compares ISO codes: a USD to MXN transfer shows it, and a USD
                    // to USD transfer skips it.
                    if (quote.sendAmount.currency.iso3Code != quote.receiveAmount.currency.iso3Code) {
                        transferDetails.add(
                            DetailField(
                                stringResource(R.string.rrm_exchange_rate),
                                quote.getDisplayExchangeRate(true),
                                DetailField.FieldType.STANDARD,
                            ),
                        )
                    }

                    // The fee comes from the first adjustment, and first() throws
                    // NoSuchElementException if the quote has no adjustments. A null confirmation
                    // number or date becomes an empty string, as does a null result from
                    // formatDateFromString. The submitted-date pattern accepts one to six
                    // fractional-second digits and a literal Z. The available date is day-first
                    // when apiLanguage contains "es", and month-first otherwise, including when
                    // apiLanguage is null. The "¹" on its label points to the footnote at the
                    // bottom.
                    transferDetails.addAll(
                        listOf(
                            DetailField(
                                stringResource(R.string.rrm_fee),
                                quote.adjustments.first().amount.getDisplayValue(),
                                DetailField.FieldType.STANDARD,
                            ),
                            DetailField(
                                stringResource(R.string.rrm_you_pay),
                                quote.totalCost.getDisplayValue(),
                                DetailField.FieldType.STANDARD,
                            ),
                            DetailField(
                                stringResource(R.string.rrm_reference_number),
                                state.transferDetails.confirmationNumber ?: "",
                                DetailField.FieldType.STANDARD,
                            ),
                            DetailField(
                                stringResource(R.string.rrm_date_submitted),
                                ReadyRemit.formatDateFromString(
                                    state.transferDetails.createdAt ?: "",
                                    "yyyy-MM-dd'T'HH:mm:ss[.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]'Z'",
                                ) ?: "",
                                DetailField.FieldType.STANDARD,
                            ),
                            DetailField(
                                stringResource(R.string.rrm_date_available_title) + "¹",
                                ReadyRemit.formatDateFromString(
                                    state.transferDetails.dateAvailable ?: "",
                                    if (ReadyRemit.Config.apiLanguage?.contains("es") == true) "dd/MM/yyyy" else "MM/dd/yyyy",
                                ) ?: "", DetailField.FieldType.STANDARD,
                            ),

                        ),
                    )

                    // Each entry emits one TextDetailField in list order, and only its label and
                    // value are passed on.
                    Column {
                        transferDetails.map {
                            TextDetailField(it.label, it.value)
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxSize(),
                ) {

                    // recipientDetailsBlock returns an object whose title and fields run exposes
                    // directly to DetailBlock.
                    recipientDetailsBlock(state.recipient).run {
                        Box(modifier = Modifier.padding(bottom = 16.dp)) {
                            DetailBlock(title, fields)
                        }
                    }

                    // Unlike the payment block, the delivery block is shown whenever the content
                    // branch is shown. It gets the pickup details, recipient account, quote, a
                    // true flag and the additional fields.
                    deliveryDetails(
                        state.pickupDetails,
                        state.recipientAccount,
                        quote,
                        true,
                        state.additionalFields,
                    ).run {
                        Column(
                            modifier = Modifier.padding(bottom = 16.dp),
                        ) {
                            DetailBlock(title, fields)
                        }
                    }

                    // The null check smart-casts senderAccount, so paymentDetails receives a
                    // non-null account. Without a sender account, this section is skipped
                    // entirely.
                    if (state.senderAccount != null) {
                        paymentDetails(state.senderAccount).run {
                            Column(
                                modifier = Modifier.padding(bottom = 16.dp),
                            ) {
                                DetailBlock(title, fields)
                            }
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 32.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    Box(
                        modifier = Modifier.padding(bottom = 16.dp),
                    ) {
                        // The button forwards onViewReceipt unchanged, so navigating to the
                        // receipt is left to the caller.
                        RRButton(
                            onClick = onViewReceipt,
                            content = { RRText(stringResource(R.string.rrm_view_tx_receipt)) },
                            modifier = Modifier.fillMaxWidth(),
                            isSecondary = true,
                        )
                    }

                    // This row is the footnote matching the "¹" appended to the date-available
                    // label above.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        RRText(
                            text = "¹",
                            isSecondary = true,
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                        )
                        // The long description is formatted with the SLA message that
                        // getSlaMessage looks up from the quote's delivery SLA id.
                        RRText(
                            stringResource(
                                R.string.rrm_date_available_long_description,
                                getSlaMessage(quote.deliverySLA.id),
                            ),
                            isSecondary = true,
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                        )
                    }
                }
            }
        }
    }
}

// Shows a load error, then leaves the screen, which has nothing to show without the transfer.
private suspend fun transferDetailsEffect(
    state: TransferDetailsViewState,
    snackState: SnackbarHostState,
    onBack: () -> Unit,
) {
    // Copying the property to a local lets the null check below smart-cast it to a non-null
    // String.
    val error = state.error
    // A null or empty error means there is nothing to report, so the effect's first run with a
    // clean state returns at once.
    if (error.isNullOrEmpty()) return
    // showSnackbar suspends until the snackbar is dismissed or times out, so onBack runs only
    // after the message is gone. If the effect is cancelled first, because the error changed or
    // the composable left composition, onBack is not called.
    snackState.showSnackbar(error)
    onBack()
}

@Preview
@Composable
fun PreviewTransferDetailsView() {
    // Preview mode is switched on before the mocks are built and before the view renders.
    RrComposePreviewSetter.setInPreviewMode(true)
    val recipient = Recipient.mock()
    val transferDetails = GetTransfer.mock()
    val recipientAccount = RecipientAccount.mock()

    // Fields not given here, such as senderAccount, pickupDetails, additionalFields and error,
    // take their defaults from TransferDetailsViewState.
    val state = TransferDetailsViewState(
        isLoading = false,
        recipient = recipient,
        transferDetails = transferDetails,
        recipientAccount = recipientAccount,
    )
    // The no-op callbacks make back and view receipt do nothing in the preview.
    TransferDetailsView(state, {}, {})
}
