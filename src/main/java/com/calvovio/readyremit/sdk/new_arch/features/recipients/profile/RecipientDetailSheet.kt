/*
 * Shows a recipient account's details in a modal bottom sheet drawn over screen content that the
 * caller supplies. Each composition builds the field list from deliveryDetails, appends a country
 * row, and hands the list to DetailBlock. The caller owns the sheet state, so it decides when the
 * sheet opens or closes. The caller also handles both actions: a trash icon in the header for
 * deleting and a full-width button for starting a transfer. A preview renders the sheet expanded
 * with mock data.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.components.modals.RRBottomSheet
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailBlock
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailField
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.deliveryDetails
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

/**
 * Builds the sheet from recipientAccount, which may be null. When it is null, the country lookup
 * gets an empty code instead of an ISO3 value. Both action lambdas are only forwarded; this
 * composable does not change the sheet state itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecipientDetailSheet(
    recipientAccount: RecipientAccount?,
    state: ModalBottomSheetState,
    onDeleteAccount: () -> Unit,
    onStartTransfer: () -> Unit,
    content: @Composable () -> Unit
) {
    // Delivery details of the account plus its destination country
    val accountDetails = deliveryDetails(recipientAccount = recipientAccount).fields.toMutableList()
    // The delivery fields are copied into a new mutable list so the country row can be added at
    // the end. The country therefore always shows below every delivery field. The list is rebuilt
    // on each recomposition.
    accountDetails.add(
        DetailField(
            label = stringResource(id = R.string.rrm_country),
            value = CountryCodes.getNameForIsoCode(recipientAccount?.dstCountryIso3Code ?: ""),
            fieldType = DetailField.FieldType.STANDARD
        )
    )
    // sheetContent is the body of the sheet. content is the layer the sheet slides over.
    RRBottomSheet(
        state = state,
        sheetContent = {

            // Header with Details text and delete account button
            Row(
                modifier = Modifier
                    .padding(24.dp, 16.dp, 24.dp, 0.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RRText(
                    text = stringResource(id = R.string.rrm_details),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp
                )
                // The test tag lets UI tests find the delete button. A tap calls onDeleteAccount
                // directly, with no confirmation step here.
                IconButton(
                    modifier = Modifier.testTag("DeleteAccountButton"),
                    onClick = { onDeleteAccount() }
                ) {
                    // With a null contentDescription, accessibility services get no label for the
                    // trash icon.
                    Icon(painter = painterResource(id = R.drawable.rrm_ic_trash), contentDescription = null)
                }
            }

            // Account details
            Row(modifier = Modifier.padding(horizontal = 24.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // DetailBlock receives the combined list, so it lays out the delivery fields and
                // the country row together.
                DetailBlock(fields = accountDetails)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Start Transfer button
            Row(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The start-transfer button fills the padded row's width and carries its own test
                // tag.
                RRButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("StartTransferButton"),
                    onClick = { onStartTransfer() }
                ) { Text(stringResource(R.string.rrm_start_transfer_up_case)) }
            }
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The caller's content sits in a full-size column that is aligned to the top
                // start.
                content()
            }
        }
    )
}

/**
 * The preview uses a black background.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PreviewBottomSheet() {
    // The sheet starts Expanded so that the preview shows the sheet body and not just the
    // underlying content.
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
    // The mock account gives the delivery fields and the country lookup real values to render.
    val recipient = RecipientAccount.mock()
    RecipientDetailSheet(
        recipientAccount = recipient,
        state = state,
        onDeleteAccount = { },
        onStartTransfer = { },
        content = { }
    )
}
