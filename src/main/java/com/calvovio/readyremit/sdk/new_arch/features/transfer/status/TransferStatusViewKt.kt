/*
 * Builds a transfer status screen in Jetpack Compose from one GetTransfer.
 * TransferStatusViewPageLayout is the entry point: it reads the status, converts the quote and
 * takes the recipient from the transfer, then passes them to private composables that each draw
 * one block, from the header icon and amount to the bottom buttons. Its only local state is the
 * cancel-dialog flag, which the cancel alert sets and the dialog's dismiss clears. Navigation, the
 * cancel API call, the phone and website actions and the bottom sheet all belong to the caller and
 * are reached only through parameters and callbacks.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.convertQuote
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calvovio.readyremit.sdk.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.internal.components.modals.ConfirmationModal
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Row
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.core.graphics.drawable.toBitmap
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.new_arch.ui.RRPillConfig
import com.calvovio.readyremit.sdk.new_arch.ui.RRPill

/**
 * Draws, top to bottom, a header (status icon, received amount, recipient), a divider, the detail
 * rows (status pill, method, reference number, plus a failure alert when the status is Failed), an
 * optional cancel banner and the action buttons. It holds no transfer state of its own, so every
 * recomposition redraws from the passed transfer and state. Callbacks are passed through unchanged
 * to the child that fires them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
internal fun TransferStatusViewPageLayout(
    paddingValues: PaddingValues = PaddingValues(0.dp),
    state: TransferStatusViewState,
    transfer: GetTransfer,
    sheetState: ModalBottomSheetState,
    onDoneClick: () -> Unit,
    navigateToTransferDetails: () -> Unit,
    openLocationPDF: () -> Unit,
    actionCancelTransferApiCall: () -> Unit,
    actionShowPhoneNumber: () -> Unit,
    actionShowWebsite: () -> Unit,
    getCustomerPhoneNumber: () -> String,
    initialStateOfDialog: Boolean = false
) {
    // Tied to this composition, so any coroutine it starts is cancelled when the screen leaves. It
    // is needed because ModalBottomSheetState.show is a suspend function and cannot be called
    // directly from the reference number's click lambda.
    val scope = rememberCoroutineScope()

    // Read once here and passed to the icon, pill and reference number rows, so all three always
    // show the same status.
    val status = transfer.status

    // The conversion runs again on every recomposition. Its result feeds both the amount header
    // and the method row.
    val quote = convertQuote(transfer.quote)

    val recipient = transfer.recipientDetails

    // The remember call keeps the flag across recompositions. initialStateOfDialog is read only on
    // the first composition; later changes to that argument do not reopen or close the dialog.
    var isCancelTransferDialogOpen by remember { mutableStateOf(value = initialStateOfDialog) }

    // The outer column fills the screen with the foreground colour. When confirmationNumber is
    // null, the reference row shows the literal "No Confirmation Number", and tapping it still
    // opens the bottom sheet.
    Column(
        modifier = Modifier
            .padding(paddingValues = paddingValues)
            .fillMaxSize()
            .background(
                color = ComposeColors.foreground(LocalContext.current)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {

            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {

                    StatusIcon(status = status)

                    Amount(
                        receiveAmount = quote.receiveAmount.getDisplayValue(true)
                    )

                    To(recipient)
                }
            )
            Divider(
                modifier = Modifier.padding(
                    top = 8.dp, bottom = 16.dp
                ), color = ComposeColors.divider(LocalContext.current)
            )
            Column(
                modifier = Modifier.padding(all = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Status(status = status)

                    TransferMethodPair(
                        quote,
                        transfer.recipientAccountDetails
                    )

                    val confirmationNumber =
                        transfer.confirmationNumber ?: "No Confirmation Number"

                    ReferenceNumber(
                        confirmationNumber,
                        status,
                        {
                            // Opens the bottom sheet
                            scope.launch {
                                // Suspends until the sheet finishes its show animation; a second
                                // tap while it runs just launches another coroutine on the same
                                // scope.
                                sheetState.show()
                            }
                        }
                    )

                    if (transfer.status == GetTransfer.Status.Failed) {
                        // If the customer or their phone number is null, the fallback makes the
                        // message read "Please call your bank for assistance." The same text is
                        // bolded and underlined as if it were a number.
                        FailedAlert(
                            phone = transfer.customer?.phoneNumber ?: "your bank"
                        )
                    }

                }
            )

            if (state.shouldShowCancelBanner) {
                // Shown only when the caller's view state asks for it. Its cancel button flips the
                // local flag, which composes CancelDialog on the next recomposition; the phone and
                // website buttons go straight to the caller.
                CancelAlert(
                    state,
                    { isCancelTransferDialogOpen = true },
                    actionShowPhoneNumber,
                    actionShowWebsite,
                    getCustomerPhoneNumber
                )
            }

            if (isCancelTransferDialogOpen) CancelDialog(
                actionHideCancelDialog = { isCancelTransferDialogOpen = false },
                actionCancelTransferApiCall = actionCancelTransferApiCall
            )

            Buttons(
                onDoneClick = onDoneClick,
                navigateToTransferDetails = navigateToTransferDetails
            )
        }
    )
}

// Stacks the two transfer action buttons at the bottom of the screen background.
@Composable
private fun Buttons(onDoneClick: () -> Unit, navigateToTransferDetails: () -> Unit) {
    // Because it is the last child, fillMaxSize takes the height left in the parent column.
    // Arrangement.Bottom then pins the buttons to its lower edge, and the background colour fills
    // the gap above them.
    Column(
        modifier = Modifier
            .background(ComposeColors.background(LocalContext.current))
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, top = 32.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // The secondary style marks details as the lesser action; Done below is the primary
        // button.
        RRButton(
            modifier = Modifier.fillMaxWidth(),
            isSecondary = true,
            onClick = { navigateToTransferDetails() }
        ) {
            Text("View more details")
        }
        // The spacer has no size of its own; the 16dp top padding alone makes the gap between the
        // two buttons.
        Spacer(modifier = Modifier.padding(top = 16.dp))
        RRButton(modifier = Modifier.fillMaxWidth(), onClick = { onDoneClick() }) {
            Text("Done")
        }
    }
}

// Draws the round 56dp status icon for the given transfer status.
@Composable
private fun StatusIcon(status: GetTransfer.Status) {
    // All branches draw a 56dp box. RoundedCornerShape(100.dp) is a full circle here because any
    // corner radius of at least half the side (28dp) rounds the box completely. Any status outside
    // the six listed draws nothing, so the amount moves up to the top of the header.
    when (status) {
        GetTransfer.Status.Pending -> {
            val iconTint = ComposeColors.icon(LocalContext.current)
            // Keyed on the tint, so the ring drawer is rebuilt only when the icon colour changes,
            // not on every recomposition. The same pattern repeats for Initiated below.
            val background = remember(iconTint) { StatusIconDashedRing(iconTint) }

            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .drawBehind(background),
                contentAlignment = Alignment.Center,
            ) {
                // The 8dp start padding shifts the clock glyph right inside the centred box.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.clock_hands),
                    contentDescription = "pending status icon",
                    modifier = Modifier.padding(start = 8.dp),
                    tint = ComposeColors.icon(LocalContext.current),
                )
            }
        }
        GetTransfer.Status.Initiated -> {
            val iconTint = ComposeColors.icon(LocalContext.current)
            val background = remember(iconTint) { StatusIconDashedRing(iconTint) }

            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .drawBehind(background),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.checkmark),
                    contentDescription = "pending status icon",
                    tint = ComposeColors.icon(LocalContext.current),
                )
            }
        }
        GetTransfer.Status.Complete -> {
            // Complete, Canceled and Failed use a filled circle. The first two draw a
            // button-text-coloured glyph on a success or danger fill, while Failed draws a danger
            // glyph on a light danger fill.
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .background(ComposeColors.success(LocalContext.current), RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(ImageVector.vectorResource(R.drawable.checkmark), "completed status icon", tint = ComposeColors.buttonText(LocalContext.current))
            }
        }
        GetTransfer.Status.Canceled -> {
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .background(ComposeColors.danger(LocalContext.current), RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(ImageVector.vectorResource(R.drawable.cancel), "cancelled status icon", tint = ComposeColors.buttonText(LocalContext.current))
            }
        }
        GetTransfer.Status.Failed -> {
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .background(ComposeColors.dangerLight(LocalContext.current), RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(ImageVector.vectorResource(R.drawable.exclamation_point), "failed status icon", tint = ComposeColors.danger(LocalContext.current))
            }
        }
        GetTransfer.Status.Refunded -> {
            // Refunded is the only state drawn as a 2dp outline with no fill, in the same colour
            // as its glyph.
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .border(2.dp, ComposeColors.icon(LocalContext.current), RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    ImageVector.vectorResource(R.drawable.refunded),
                    "refunded status icon",
                    tint = ComposeColors.icon(
                        LocalContext.current,
                    ),
                )
            }
        }
        else -> Unit
    }
}

/**
 * A neutral alert holding the disclosure text and three buttons. The cancel button only opens the
 * confirmation dialog through the parent's flag; it does not cancel anything itself.
 */
@Composable
private fun CancelAlert(
    state: TransferStatusViewState,
    actionShowCancelDialog: () -> Unit,
    actionShowPhoneNumber: () -> Unit,
    actionShowWebsite: () -> Unit,
    getCustomerPhoneNumber: () -> String,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val alertConfig = RRAlertConfig(
            type = RRAlertConfig.AlertType.NEUTRAL,
            text = stringResource(id = R.string.rrm_disclosures_line_three),
        )
        // The list order is cancel (styled as danger), phone, website. getCustomerPhoneNumber is
        // called during composition, so its return value is read again on every recomposition of
        // this alert.
        val buttons = arrayListOf(
            RRAlertButton(
                title = stringResource(id = R.string.rrm_cancel_transfer),
                action = actionShowCancelDialog,
                isDanger = true,
            ),
            RRAlertButton(
                title = getCustomerPhoneNumber(),
                action = actionShowPhoneNumber,
            ),
            RRAlertButton(
                title = state.website,
                action = actionShowWebsite,
            ),
        )
        RRAlert(alertConfig, buttons)
    }
}

/**
 * Asks for confirmation before the caller's cancel request runs.
 */
@Composable
private fun CancelDialog(
    actionHideCancelDialog: () -> Unit,
    actionCancelTransferApiCall: () -> Unit,
) {
    // Confirm forwards straight to the caller's cancel API action. Dismiss clears the parent's
    // dialog flag, which removes this modal on the next recomposition.
    ConfirmationModal(
        onDismiss = actionHideCancelDialog,
        onConfirm = actionCancelTransferApiCall,
        confirmationText = stringResource(id = R.string.rrm_are_you_sure_confirmation),
        dismissButton = {
            androidx.compose.material3.Text(
                text = stringResource(id = R.string.rrm_cancel),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.primary,
            )
        },
    )
}

// Alert shown when a transfer fails, with the phone number to call for help
// in bold, underlined and annotated text.

@Composable
private fun FailedAlert(
    phone: String,
) {
    // The 32dp top padding separates the alert from the reference number row above it.
    Box(modifier = Modifier.padding(top = 32.dp)) {
        RRAlert(
            RRAlertConfig(
                RRAlertConfig.AlertType.NEGATIVE
            ),
        ) {
            // The message is split around the phone so that only the number gets the bold,
            // underlined style. The trailing space here and the leading space in the next string
            // keep the words apart.
            val pleaseCallMessage = "An error occurred and we were unable to complete your transfer. " +
                "Please call "
            val forAssistanceMessage = " for assistance."
            // The colour is read before buildAnnotatedString because LocalContext.current must be
            // read in composable scope, not inside the builder lambda.
            val textColor = ComposeColors.text(LocalContext.current)
            val text = buildAnnotatedString {
                // The nesting applies a 22sp line height to the whole paragraph and 14sp text
                // colour to every run. Each withStyle pops its own style when its block ends, so
                // bold and underline stop after the phone.
                withStyle(style = ParagraphStyle(lineHeight = 22.sp)) {
                    withStyle(style = SpanStyle(color = textColor, fontSize = 14.sp)) {
                        append(pleaseCallMessage)

                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            // Uses the phone string as both tag and value, so looking up
                            // annotations by that tag on the result returns the number.
                            pushStringAnnotation(
                                tag = phone,
                                annotation = phone
                            )
                            append(phone)
                        }

                        append(forAssistanceMessage)
                    }
                }
            }
            // This is a plain Text, so it draws the annotated string but does not act on the
            // annotation when tapped.
            Text(text = text)
        }
    }
}

// Refunded, canceled and failed transfers show the reference number as plain text;
// all others show it as an underlined link with a share icon.
@Composable
private fun ReferenceNumber(
    referenceNumber: String,
    status: GetTransfer.Status,
    onClick: () -> Unit,
) {
    // The label sits at the start. The value row gets weight(1f), which takes the remaining width
    // and, with Arrangement.End, right-aligns the number.
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        RRText(
            text = stringResource(R.string.rrm_reference_number),
            isBold = true,
        )
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both branches call onClick, so the number still opens the bottom sheet in the
            // plain-text states. Only the styling and the share icon differ.
            when (status) {
                GetTransfer.Status.Refunded,
                GetTransfer.Status.Canceled,
                GetTransfer.Status.Failed,
                -> RRText(
                    text = referenceNumber,
                    modifier = Modifier.clickableWithoutRipple { onClick() },
                    color = ComposeColors.text(LocalContext.current),
                )
                else -> Row(
                    modifier = Modifier.clickableWithoutRipple { onClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Bold, primary colour and underline make the number look like a link in the
                    // states that are not final.
                    RRText(
                        text = referenceNumber,
                        color = ComposeColors.primary(LocalContext.current),
                        fontWeight = FontWeight(700),
                        textDecoration = TextDecoration.Underline,
                    )
                    // A fixed 20dp square keeps the share icon in line with the text height, and
                    // the 8dp start padding separates it from the number.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.share),
                        contentDescription = "reference number",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .height(20.dp)
                            .width(20.dp),
                        tint = ComposeColors.primary(LocalContext.current),
                    )
                }
            }
        }
    }
}

// Row with the transfer method label on the left and, on the right, the card logo
// (for push-to-card transfers) followed by the method value.
@Composable
private fun TransferMethodPair(
    quote: Quote,
    recipientAccountDetails: GetTransfer.RecipientAccountDetails?,
) {
    // fillMaxWidth is needed so that the inner weighted row has width to right-align into.
    Row(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RRText(
            text = stringResource(R.string.rrm_method),
            isBold = true,
        )
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo needs all three: an exact "PUSH_TO_CARD" method string, non-null account
            // details, and a non-null result from getCardLogo. If any one is missing, only the
            // method text is shown.
            if (quote.transferMethod == "PUSH_TO_CARD" && recipientAccountDetails != null) {
                val logo = recipientAccountDetails.getCardLogo()
                if (logo != null) {
                    // The drawable is converted to a bitmap on each recomposition. Width is fixed
                    // at 45dp and height follows from the image.
                    Image(
                        bitmap = logo.toBitmap().asImageBitmap(),
                        contentDescription = "card logo",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .width(45.dp),
                    )
                }
            }
            // Right-aligned so that multi-line method text stays flush with the logo and the
            // screen edge.
            RRText(
                text = quote.getMethod(),
                textAlign = TextAlign.Right,
            )
        }
    }
}

// Status row: a title on the left and a pill for the transfer status on the right.
@Composable
private fun Status(status: GetTransfer.Status) {
    Row(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Unlike the method and reference labels, this one uses the title style.
        RRText(stringResource(R.string.rrm_status), isTitle = true)
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The pill type follows the outcome: Complete is positive, Failed and Canceled are
            // negative, and Pending, Initiated and Refunded are neutral. Any other status leaves
            // the right side empty.
            when (status) {
                GetTransfer.Status.Pending -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.NEUTRAL,
                        title = stringResource(R.string.rrm_transfer_status_pending)
                    )
                )

                GetTransfer.Status.Failed -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.NEGATIVE,
                        title = stringResource(R.string.rrm_transfer_status_failed)
                    )
                )

                GetTransfer.Status.Canceled -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.NEGATIVE,
                        title = stringResource(R.string.rrm_transfer_status_canceled)
                    )
                )

                GetTransfer.Status.Initiated -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.NEUTRAL,
                        title = stringResource(R.string.rrm_transfer_status_initiated)
                    )
                )

                GetTransfer.Status.Complete -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.POSITIVE,
                        title = stringResource(R.string.rrm_completed)
                    )
                )

                GetTransfer.Status.Refunded -> RRPill(
                    RRPillConfig(
                        type = RRPillConfig.PillType.NEUTRAL,
                        title = stringResource(R.string.rrm_refunded)
                    )
                )

                else -> {}
            }
        }
    }
}

/**
 * Fills the recipient's full legal name into the localized transfer-to string and shows it in the
 * title style.
 */
@Composable
private fun To(recipient: GetTransfer.RecipientDetails) {
    RRText(
        stringResource(
            R.string.rrm_transfer_to,
            recipient.fullLegalName
        ),
        isTitle = true,
    )
}

/**
 * Shows the already formatted receive amount in 28sp bold on a 36sp line height. The 16dp vertical
 * padding separates it from the icon above and the recipient line below.
 */
@Composable
private fun Amount(receiveAmount: String) {
    RRText(
        receiveAmount,
        modifier = Modifier.padding(vertical = 16.dp),
        fontSize = 28.sp,
        fontWeight = FontWeight(700),
        lineHeight = 36.sp,
    )
}
