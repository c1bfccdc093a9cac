/*
 * Builds the transfer review screen in Compose: an adapter collects the view model's state and
 * passes it to a view that takes state as a plain parameter, which the previews at the end also
 * call directly. The view turns the quote, recipient, recipient account, pickup details,
 * additional fields and optional sender account into an ordered list of detail blocks: you pay,
 * recipient gets, recipient details, delivery details and, when a sender account exists, payment
 * details. The screen body sits in a Scaffold inside a bottom sheet wrapper whose handler is also
 * handed to the fee and exchange-rate rows. The block builders are composable because they resolve
 * string resources, and the file also holds the expired-quote alert and the legal disclaimer with
 * its clickable links.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.Account
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.accountsFields.displayFields
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import com.calvovio.readyremit.sdk.utils.getDisplayExchangeRate
import com.calvovio.readyremit.sdk.utils.getDisplayValue
import kotlin.jvm.internal.Ref

/**
 * Binds the view model to the screen: each new state emitted by vm.state recomposes
 * TransferReviewView, and every callback is forwarded unchanged.
 */
@Composable
internal fun TransferReviewAdapter(
    vm: TransferReviewViewModel,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onBack: () -> Unit,
    onSuccessfulTransfer: (transfer: GetTransfer) -> Unit,
    submitTransfer: (
        quote: Quote,
        recipient: Recipient,
        recipientAccount: RecipientAccount,
        additionalFields: List<OutputField>?,
        referenceID: String,
    ) -> Unit,
    handleExpiredQuote: (action: String) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // collection runs while the screen is in the background.
    val viewState by vm.state.collectAsStateWithLifecycle()

    TransferReviewView(
        viewState,
        onTermsAndConditionsClick,
        onPrivacyPolicyClick,
        onBack,
        onSuccessfulTransfer,
        submitTransfer,
        handleExpiredQuote,
    )
}

/**
 * Stateless screen entry: everything it shows comes from state, and every user action leaves
 * through the callbacks, so previews can drive it with mock state.
 */
@Composable
internal fun TransferReviewView(
    state: TransferReviewViewState,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onBack: () -> Unit,
    onSuccessfulTransfer: (transfer: GetTransfer) -> Unit,
    submitTransfer: (
        quote: Quote,
        recipient: Recipient,
        recipientAccount: RecipientAccount,
        additionalFields: List<OutputField>?,
        referenceID: String,
    ) -> Unit,
    handleExpiredQuote: (action: String) -> Unit,
    defaultProgressBarVisibility: Boolean = false,
) {
    // The initial value is read only on first composition; a later change to
    // defaultProgressBarVisibility has no effect because remember keeps the first state object.
    val isProgressBarVisible = remember {
        mutableStateOf(
            defaultProgressBarVisibility,
        )
    }

    // These three remembered objects keep their identity across recompositions and are handed to
    // the content, which uses them for snackbars, list scrolling and launching coroutines.
    val scaffoldState = rememberScaffoldState()
    val scrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Rebuilt on every composition; it stays empty while loading or while there is no quote, so
    // the content then receives an empty block list.
    var detailBlocks = emptyList<DetailBlockArgs>()

    // Remembered so the same wrapper, and with it the same sheet handler, survives recompositions;
    // the fee and exchange-rate rows receive this handler.
    val bottomSheet = remember {
        BottomSheetWrapper()
    }

    val bottomSheetHandler = bottomSheet.handler()

    // The detail blocks are only built once a quote is available
    if (!state.isLoading && state.quote != null) {
        // recipient is force-unwrapped, so a state with a quote but no recipient throws here;
        // isQuoteOutdated is passed only to the two money blocks.
        detailBlocks = transformDetailsToDetailBlocks(
            quote = state.quote,
            recipient = state.recipient!!,
            pickupDetails = state.pickupDetails,
            recipientAccount = state.recipientAccount,
            additionalFields = state.additionalFields,
            isOutDated = state.isQuoteOutdated,
            bottomSheetHandler = bottomSheetHandler,
            senderAccount = state.senderAccount,
        )
    }

    // The whole Scaffold is the wrapper's body, so the sheet driven by bottomSheetHandler.state
    // shows the handler's current content above the screen.
    bottomSheet.Wrapper(
        sheetState = bottomSheetHandler.state,
        content = bottomSheetHandler.content.value,
    ) {
        // The snackbar host is bound to scaffoldState, and the same scaffoldState is passed to the
        // content, which lets it post snackbars to this host.
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { SnackbarHost(it) },
            backgroundColor = ComposeColors.background(LocalContext.current),
            content =
            { paddingValues ->
                // The screen body is TransferReviewViewContent; the blocks go in a holder it reads.
                TransferReviewViewContent(
                    state = state,
                    onBack = onBack,
                    scrollState = scrollState,
                    isProgressBarVisible = isProgressBarVisible,
                    scaffoldState = scaffoldState,
                    onSuccessfulTransfer = onSuccessfulTransfer,
                    detailBlocks = Ref.ObjectRef<List<DetailBlockArgs>>().apply { element = detailBlocks },
                    handleExpiredQuote = handleExpiredQuote,
                    onPrivacyPolicyClick = onPrivacyPolicyClick,
                    onTermsAndConditionsClick = onTermsAndConditionsClick,
                    submitTransfer = submitTransfer,
                    scope = coroutineScope,
                )(paddingValues)
            },
        )
    }
}

/**
 * Walks up the ContextWrapper chain until it finds a ComponentActivity and returns null when the
 * chain ends first. The ComponentActivity check comes before the ContextWrapper check because an
 * activity is itself a ContextWrapper; in the other order the walk would pass over the activity.
 */
fun Context.getActivity(): ComponentActivity? =
    when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }

/**
 * Produces the blocks in display order. Delivery details are built with excludeDateAvailable set
 * to true, so the date-available row never appears on this screen, and the payment block is added
 * only when senderAccount is not null.
 */
@Composable
private fun transformDetailsToDetailBlocks(
    quote: Quote,
    recipient: Recipient,
    pickupDetails: List<OutputField>? = emptyList(),
    recipientAccount: RecipientAccount? = null,
    additionalFields: List<OutputField>? = null,
    isOutDated: Boolean,
    bottomSheetHandler: IBottomSheetHandler? = null,
    senderAccount: SenderAccount? = null,
): List<DetailBlockArgs> {
    // Mutable so that the optional payment block can be appended at the end.
    val list = mutableListOf<DetailBlockArgs>()

    // The fee row reads only the first quote adjustment, so first() throws if adjustments is
    // empty; it also gets the bottom sheet handler, unlike the send-amount row.
    list.add(
        DetailBlockArgs(
            stringResource(R.string.rrm_you_pay),
            listOf(
                DetailField(
                    stringResource(R.string.rrm_you_send_amount),
                    quote.sendAmount.getDisplayValue(),
                    DetailField.FieldType.STANDARD,
                ),
                DetailField(
                    stringResource(R.string.rrm_fee),
                    quote.adjustments.first().amount.getDisplayValue(),
                    DetailField.FieldType.FEE,
                    bottomSheetHandler,
                ),
            ),
            total = quote.totalCost,
            isOutDated = isOutDated,
        ),
    )

    // The send amount appears again here as the first row of the recipient-gets block, after its
    // use in the you-pay block.
    val recipientGetsFields = mutableListOf(
        DetailField(
            stringResource(R.string.rrm_you_send_amount),
            quote.sendAmount.getDisplayValue(),
            DetailField.FieldType.STANDARD,
        ),
    )

    // The exchange-rate row is added only when the two ISO codes differ; for example "USD" to
    // "MXN" adds it, while "USD" to "USD" leaves the block with only the send-amount row.
    if (quote.sendAmount.currency.iso3Code != quote.receiveAmount.currency.iso3Code) {
        recipientGetsFields.add(
            DetailField(
                stringResource(R.string.rrm_exchange_rate),
                quote.getFormattedExchangeRate(),
                DetailField.FieldType.EXCHANGE_RATE,
                bottomSheetHandler,
                quote.getDisplayExchangeRate(),
            ),
        )
    }

    // Unlike the first block, the total here is the receive amount passed by position rather than
    // by name.
    list.add(
        DetailBlockArgs(
            stringResource(R.string.rrm_recipient_get),
            recipientGetsFields,
            quote.receiveAmount,
            isOutDated = isOutDated,
        ),
    )

    // The recipient block and the delivery block do not take isOutDated, so only the two money
    // blocks reflect an outdated quote.
    list.add(recipientDetailsBlock(recipient))

    list.add(deliveryDetails(pickupDetails, recipientAccount, quote, true, additionalFields))

    // Optional last block: with a null senderAccount the list ends at delivery details.
    senderAccount?.let {
        list.add(paymentDetails(it))
    }

    return list
}

@Composable
fun recipientDetailsBlock(recipient: Recipient): DetailBlockArgs {
    // The legal name is always the first row, even when recipient.fields is empty.
    val listItems = mutableListOf(
        DetailField(
            stringResource(R.string.rrm_legal_name),
            recipient.fullLegalName,
            DetailField.FieldType.STANDARD,
        ),
    )

    // filter keeps the order of recipient.fields rather than the order of the id set, and fields
    // whose ids are not in the set are dropped.
    listItems.addAll(
        recipient.fields.filter {
            it.id in Recipient.FieldIds.RECIPIENT_DETAILS_BLOCK_FIELD_IDS
        }
            .map {
                DetailField(
                    it.verifiedName(),
                    it.getDisplayValue(),
                    DetailField.FieldType.STANDARD,
                )
            },
    )

    return DetailBlockArgs(
        stringResource(R.string.rrm_recipient_details_screen_title),
        listItems,
    )
}

/**
 * Joins up to four pickup values, in the fixed order payer location, payer, city, state or
 * province, one per line, skipping blank or missing ones. For example, only PAYER "X" and
 * PAYER_CITY "Y" present gives "X\nY".
 */
@Suppress("ComplexCondition")
fun formatCashPickUpLocation(pickupDetails: List<OutputField>?): String? {
    // Null is returned only for a null or empty list; a non-empty list with none of the four ids
    // yields an empty string instead of null.
    if (pickupDetails.isNullOrEmpty()) {
        return null
    }

    val location = arrayListOf<String>()

    // Only the first field with a matching id is used, so duplicate ids after it are ignored.
    val payerLocation = pickupDetails.firstOrNull { outputField -> outputField.id == "PAYER_LOCATION" }?.getDisplayValue() ?: ""

    if (payerLocation.isNotBlank()) {
        location.add(payerLocation)
    }

    val payerName = pickupDetails.firstOrNull { outputField -> outputField.id == "PAYER" }?.getDisplayValue() ?: ""

    if (payerName.isNotBlank()) {
        location.add(payerName)
    }

    val city = pickupDetails.firstOrNull { outputField -> outputField.id == "PAYER_CITY" }?.getDisplayValue() ?: ""

    if (city.isNotBlank()) {
        location.add(city)
    }

    val state = pickupDetails.firstOrNull { outputField -> outputField.id == "PAYER_STATE_PROVINCE" }?.getDisplayValue() ?: ""

    if (state.isNotBlank()) {
        location.add(state)
    }

    return location.joinToString("\n")
}

/**
 * Builds the delivery block. Cash pickup shows location and purpose of remittance, while other
 * methods show account rows. The method row is then put first, additional fields follow, and the
 * date-available row comes last unless excluded.
 */
@Composable
fun deliveryDetails(
    pickupDetails: List<OutputField>? = null,
    recipientAccount: RecipientAccount?,
    quote: Quote? = null,
    excludeDateAvailable: Boolean = false,
    additionalFields: List<OutputField>? = null,
): DetailBlockArgs {
    // Read before the branches; with a null quote the method row shows an empty string and the
    // date row is skipped.
    val method = quote?.getMethod()
    val deliverDetailsList = mutableListOf<DetailField>()

    // The cash pickup branch never reads recipientAccount, so account fields are not shown for
    // this method.
    if (quote?.transferMethod == "CASH_PICKUP") {
        // The string resource is the fallback only when formatCashPickUpLocation returns null,
        // which happens for a null or empty pickup list.
        val location =
            formatCashPickUpLocation(pickupDetails) ?: stringResource(R.string.rrm_any_transfast_partner)

        deliverDetailsList.add(
            DetailField(
                stringResource(R.string.rrm_location),
                location,
                DetailField.FieldType.STANDARD,
            ),
        )

        // Every REMITTANCE_PURPOSE field adds a row, so duplicate ids give duplicate rows.
        pickupDetails?.forEach { field ->
            if (field.id == "REMITTANCE_PURPOSE") {
                deliverDetailsList.add(
                    DetailField(
                        stringResource(R.string.purpose_of_remittance),
                        field.getDisplayValue(),
                        DetailField.FieldType.STANDARD,
                    ),
                )
            }
        }
    } else {
        // With a null recipientAccount on a method other than cash pickup, the block holds only
        // the method row plus any additional fields and date.
        recipientAccount?.let { account ->
            if (account.transferMethod == "PUSH_TO_CARD") {
                deliverDetailsList.addAll(
                    account.fields.filter {
                        it.id in Account.FieldIds.DELIVERY_DETAILS_P2C_BLOCK_FIELD_IDS
                    }
                        .map {
                            DetailField(
                                it.verifiedName(),
                                it.getDisplayValue(),
                                DetailField.FieldType.STANDARD,
                            )
                        },
                )

                // The card number row always comes after the filtered account fields, and a null
                // cardNumber shows as an empty value.
                deliverDetailsList.add(
                    DetailField(
                        stringResource(R.string.rrm_card_number),
                        account.cardNumber ?: "",
                        DetailField.FieldType.STANDARD,
                    ),
                )
            } else {
                // Known bank fields come first in their fixed order, followed by the remaining fields
                val sortedFields = arrayListOf<OutputField?>()

                // One entry is added per listed id, null where the account has no field with that
                // id, which keeps each known field at its fixed position.
                for (id in Account.FieldIds.DELIVERY_DETAILS_BANK_BLOCK_FIELD_IDS) {
                    sortedFields.add(account.fields.firstOrNull { field -> field.id == id })
                }

                // Every non-BANK field is appended again here, so known fields occur twice; a BANK
                // field can appear only through the id loop above.
                sortedFields.addAll(account.fields.filter { it.id != "BANK" })

                // distinct keeps the first occurrence, and the repeats are the same instances, so
                // they drop whatever equals does. Example: ids [A, B] and fields [C, B, BANK] give
                // [null, B, C, B], then [null, B, C], then rows B and C.
                deliverDetailsList.addAll(
                    sortedFields.distinct().filterNotNull().map {
                        DetailField(
                            it.verifiedName(),
                            it.getDisplayValue(LocalContext.current),
                            DetailField.FieldType.STANDARD,
                        )
                    },
                )
            }
        }
    }

    // Inserted at index 0 after the branches have run, so the method row leads the block whichever
    // branch filled it.
    deliverDetailsList.add(
        0,
        DetailField(
            stringResource(R.string.rrm_method),
            method ?: "",
            DetailField.FieldType.STANDARD,
        ),
    )

    // Additional fields are appended after the method-specific rows in their given order, and a
    // null list adds nothing.
    additionalFields?.let { list ->
        deliverDetailsList.addAll(
            list.map {
                DetailField(
                    it.verifiedName(),
                    it.getDisplayValue(),
                    DetailField.FieldType.STANDARD,
                )
            },
        )
    }

    // A superscript-one character is appended to the title of this row; the row is added only when
    // the quote returns a non-null latest delivery date.
    if (!excludeDateAvailable) {
        val latestDeliveryDate = quote?.latestDeliveryDate()

        if (latestDeliveryDate != null) {
            deliverDetailsList.add(
                DetailField(
                    "${stringResource(R.string.rrm_date_available_title)}\u00b9",
                    latestDeliveryDate,
                    DetailField.FieldType.STANDARD,
                ),
            )
        }
    }

    return DetailBlockArgs(
        stringResource(R.string.rrm_delivery_details),
        deliverDetailsList,
    )
}

/**
 * Converts each entry of the sender account's displayFields into a standard row, keeping that
 * order.
 */
@Composable
fun paymentDetails(senderAccount: SenderAccount): DetailBlockArgs {
    val listItems =
        senderAccount
            .displayFields()
            .map {
                DetailField(
                    it.verifiedName(),
                    it.getDisplayValue(),
                    DetailField.FieldType.STANDARD,
                )
            }

    return DetailBlockArgs(stringResource(R.string.rrm_payment_details), listItems)
}

/**
 * Shows a negative alert with two vertically stacked buttons; the first button passes "REFRESH" to
 * onClick, the second passes "START_NEW".
 */
@Composable
internal fun ExpiredQuoteAlert(onClick: (String) -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.padding(top = 16.dp),
    ) {
        RRAlert(
            config =
            RRAlertConfig(
                type = RRAlertConfig.AlertType.NEGATIVE,
                title = stringResource(R.string.rrm_expired_exchange_rate),
                text = stringResource(R.string.rrm_expired_exchange_rate_tool_tip),
            ),
            actions =
            arrayListOf(
                RRAlertButton(stringResource(R.string.rrm_new_rates), action = { onClick("REFRESH") }),
                RRAlertButton(stringResource(R.string.rrm_add_new_transfer), action = { onClick("START_NEW") }),
            ),
            actionsOrientation = Orientation.Vertical,
        )
    }
}

/**
 * Renders the terms and privacy sentence as one ClickableText, and then a separate bank
 * transmitter notice below it.
 */
@Composable
internal fun Disclaimer(
    slaMessage: String? = null,
    onPrivacyPolicyClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                vertical = 16.dp,
            )
            .testTag("disclaimer"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Colors are resolved from the current context: secondary text color for the plain words,
        // primary color for the two link labels.
        val regularTextColor = ComposeColors.textSecondary(LocalContext.current)
        val underlinedTextColor = ComposeColors.primary(LocalContext.current)

        val youAgreeText = stringResource(R.string.rrm_privacy_you_agree)
        val termsOfUseText = stringResource(R.string.rrm_pdf_terms_of_use_title)
        val andText = stringResource(R.string.rrm_and)
        val privacyPolicyText = stringResource(R.string.rrm_pdf_privacy_policy_title)

        // All text shares a 20sp line height and a 12sp base size, and the two link spans add bold
        // weight, underline and the primary color on top of it.
        val termsAndPolicyText =
            buildAnnotatedString {
                withStyle(
                    style =
                    ParagraphStyle(
                        lineHeight = 20.sp,
                    ),
                ) {
                    withStyle(
                        style =
                        SpanStyle(
                            color = regularTextColor,
                            fontSize = 12.sp,
                        ),
                    ) {
                        // The spaces added around the joining words keep the localized pieces
                        // apart, since each resource is appended without its own padding.
                        append("$youAgreeText ")
                        withStyle(
                            style =
                            SpanStyle(
                                color = underlinedTextColor,
                                fontWeight = FontWeight(700),
                                textDecoration = TextDecoration.Underline,
                            ),
                        ) {
                            // Tags the link label with "terms"; the click handler below looks up
                            // this tag to pick the callback.
                            pushStringAnnotation("terms", termsOfUseText)
                            append(termsOfUseText)
                        }
                        append(" $andText ")
                        withStyle(
                            style =
                            SpanStyle(
                                color = underlinedTextColor,
                                fontWeight = FontWeight(700),
                                textDecoration = TextDecoration.Underline,
                            ),
                        ) {
                            pushStringAnnotation("privacy", privacyPolicyText)
                            append(privacyPolicyText)
                        }
                    }
                }
            }

        // A click looks up annotations at the tapped offset: none does nothing, a first annotation
        // tagged "terms" opens the terms, and any other tag opens the privacy policy.
        ClickableText(
            text = termsAndPolicyText,
            onClick = { offset ->
                termsAndPolicyText.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                    if (annotation.tag == "terms") {
                        onTermsAndConditionsClick()
                    } else {
                        onPrivacyPolicyClick()
                    }
                }
            },
        )

        // The bank transmitter notice is a separate text below the links, so it has no click
        // handling.
        RRText(
            text = stringResource(R.string.rrm_bank_transmitter),
            modifier = Modifier.padding(top = 16.dp),
            fontSize = 12.sp,
            lineHeight = 18.sp,
        )
    }
}

/**
 * Renders the disclaimer alone in light and night mode; preview mode is switched on before
 * composing.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, backgroundColor = 0, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewDisclaimer() {
    // Set before composing so the shared UI code sees preview mode during this render.
    RrComposePreviewSetter.setInPreviewMode(true)
    Disclaimer(onPrivacyPolicyClick = {}, onTermsAndConditionsClick = {})
}

/**
 * Default screen preview built from mock quote, recipient, account and transfer data, shown in
 * light and night mode.
 */
@Preview
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewTransferReviewView() {
    RrComposePreviewSetter.setInPreviewMode(true)

    val recipientAccount = RecipientAccount.mock()
    val recipient = Recipient.mock()
    val transfer = GetTransfer.mock()

    fun onSuccess(transfer: GetTransfer) {}

    TransferReviewView(
        state =
        TransferReviewViewState(
            quote = Quote.mock(),
            recipient = recipient,
            recipientAccount = recipientAccount,
            transferDetails = transfer,
        ),
        onTermsAndConditionsClick = {},
        onPrivacyPolicyClick = {},
        onBack = {},
        onSuccessfulTransfer = ::onSuccess,
        submitTransfer = { _, _, _, _, _ -> },
        handleExpiredQuote = {},
    )
}

/**
 * Same mock data as the default preview, with isQuoteOutdated set to true, which reaches the
 * isOutDated flag of the you-pay and recipient-gets blocks.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewTransferReviewViewOutdated() {
    RrComposePreviewSetter.setInPreviewMode(true)

    val recipientAccount = RecipientAccount.mock()
    val recipient = Recipient.mock()
    val transfer = GetTransfer.mock()

    fun onSuccess(transfer: GetTransfer) {}

    // Without a senderAccount in the state, the payment block is absent from this preview.
    TransferReviewView(
        state =
        TransferReviewViewState(
            quote = Quote.mock(),
            recipient = recipient,
            recipientAccount = recipientAccount,
            isQuoteOutdated = true,
            transferDetails = transfer,
        ),
        onTermsAndConditionsClick = {},
        onPrivacyPolicyClick = {},
        onBack = {},
        onSuccessfulTransfer = ::onSuccess,
        submitTransfer = { _, _, _, _, _ -> },
        handleExpiredQuote = {},
    )
}

/**
 * Preview meant to show the screen with the progress bar visible from the first frame.
 */
@Preview
@Composable
fun PreviewTransferReviewViewLoading() {
    RrComposePreviewSetter.setInPreviewMode(true)

    val recipientAccount = RecipientAccount.mock()
    val recipient = Recipient.mock()
    val transfer = GetTransfer.mock()

    fun onSuccess(transfer: GetTransfer) {}

    // Starts with the progress bar shown to preview the loading look.
    TransferReviewView(
        state =
        TransferReviewViewState(
            quote = Quote.mock(),
            recipient = recipient,
            recipientAccount = recipientAccount,
            transferDetails = transfer,
        ),
        onTermsAndConditionsClick = {},
        onPrivacyPolicyClick = {},
        onBack = {},
        onSuccessfulTransfer = ::onSuccess,
        submitTransfer = { _, _, _, _, _ -> },
        handleExpiredQuote = {},
        defaultProgressBarVisibility = true,
    )
}

/**
 * Preview of the screen with sensory branding switched on in the state.
 */
@Preview
@Composable
fun PreviewTransferReviewViewVisa() {
    RrComposePreviewSetter.setInPreviewMode(true)

    val recipientAccount = RecipientAccount.mock()
    val recipient = Recipient.mock()
    val transfer = GetTransfer.mock()

    fun onSuccess(transfer: GetTransfer) {}

    // Identical to the default preview apart from isVisaSensoryBrandingVisible = true.
    TransferReviewView(
        state =
        TransferReviewViewState(
            quote = Quote.mock(),
            recipient = recipient,
            recipientAccount = recipientAccount,
            transferDetails = transfer,
            isVisaSensoryBrandingVisible = true,
        ),
        onTermsAndConditionsClick = {},
        onPrivacyPolicyClick = {},
        onBack = {},
        onSuccessfulTransfer = ::onSuccess,
        submitTransfer = { _, _, _, _, _ -> },
        handleExpiredQuote = {},
        defaultProgressBarVisibility = false,
    )
}
