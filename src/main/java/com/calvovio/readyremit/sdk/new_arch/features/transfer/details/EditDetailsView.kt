/*
 * Draws a Compose screen that shows a card account's details with Edit and Continue actions. Each
 * time the Scaffold content composes, it scans the account's fields to build the holder-name and
 * card-number rows that DetailBlock shows, and it checks whether any field carries the Visa brand
 * value. The caller supplies the three callbacks, and the screen calls them only from the back
 * arrow, the Edit link and the Continue button. A private helper renders the theme's Visa logo
 * drawable into an ImageBitmap, and a preview composes the screen with a mock recipient account in
 * light and night modes.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.Account
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailBlock
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailField
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.utils.CardBrandType
import com.calvovio.readyremit.sdk.utils.getDisplayValue
import com.calvovio.readyremit.sdk.utils.getStringValue

/**
 * Must be composable because it reads LocalContext.current. It resolves the theme attribute to a
 * drawable, paints that drawable into a new ARGB_8888 bitmap the size of the drawable's intrinsic
 * size, and wraps the bitmap for Compose. Nothing is remembered, so every call builds a new
 * bitmap.
 */
@Composable
private fun getVisaLogo(): ImageBitmap {
    val typedValue = TypedValue()
    val context = LocalContext.current
    // With resolveRefs set to true, attribute references are followed, so typedValue.resourceId
    // holds the final drawable id and not an intermediate reference.
    context.theme.resolveAttribute(R.attr.visaLogo, typedValue, true)
    val drawable = ResourcesCompat.getDrawable(context.resources, typedValue.resourceId, null)
    // If the drawable is null, the bitmap falls back to 32 by 32 and the draw calls below are
    // skipped, so the Image shows a transparent square.
    val bitmap = Bitmap.createBitmap(
        drawable?.intrinsicWidth ?: 32, drawable?.intrinsicHeight ?: 32, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Setting the bounds to the whole canvas makes the drawable fill the bitmap exactly, so the
    // bitmap's size is the logo's rendered size.
    drawable?.setBounds(0, 0, canvas.width, canvas.height)
    drawable?.draw(canvas)
    return bitmap.asImageBitmap()
}

/**
 * A null account gives an empty detail list and no logo, but the rest of the screen still renders.
 * A null isSenderAccount is treated as false, so the recipient (push-to-card) wording is shown.
 */
@Composable
fun EditDetailsView(
    account: Account?, isSenderAccount: Boolean?,
    onBack: () -> Unit,
    onEdit: () -> Unit, onContinue: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = {},
        backgroundColor = ComposeColors.background(LocalContext.current),
        content = {
            val fields = arrayListOf<DetailField>()
            account?.fields?.firstOrNull { it.id == "CARD_HOLDER_NAME" }?.let {
                // Only the first field with id CARD_HOLDER_NAME is used. The label comes from
                // verifiedName() and the value from getDisplayValue(). If no such field exists,
                // the row is left out.
                fields.add(
                    DetailField(
                        it.verifiedName(),
                        it.getDisplayValue(),
                        DetailField.FieldType.STANDARD
                    )
                )
            }
            account?.fields?.firstOrNull { it.id == "PAYMENT_ACCOUNT_NUMBER" }?.let {
                // This row is added only when a PAYMENT_ACCOUNT_NUMBER field exists, even if
                // account.cardNumber is set. Its value uses account.cardNumber first and falls
                // back to the field's display value. Because the rows are added in this order, the
                // holder name always comes before the card number.
                fields.add(
                    DetailField(
                        stringResource(R.string.rrm_card_number),
                        account.cardNumber ?: it.getDisplayValue(),
                        DetailField.FieldType.STANDARD
                    )
                )
            }
            val isVisa =
                account?.fields?.firstOrNull { it.getStringValue() == CardBrandType.VISA.value } != null
            Column(modifier = Modifier.padding(it)) {
                // The back arrow only forwards to onBack. isVisa, computed just above, is true
                // when any field's string value equals the Visa brand value, whatever that field's
                // id is.
                TopBar(
                    onBack = { onBack() }
                )
                // This is the header block. When isSenderAccount is true, the pay title and the US
                // card issuer note are shown. When it is false or null, the push-to-card title and
                // description are shown.
                Column(
                    modifier = Modifier
                        .background(ComposeColors.foreground(LocalContext.current))
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    RRText(
                        text = if (isSenderAccount ?: false) stringResource(id = R.string.rrm_how_would_you_like_to_pay) else stringResource(
                            id = R.string.rrm_push_card_title
                        ),
                        fontSize = 28.sp, fontWeight = FontWeight.Bold
                    )
                    RRText(
                        text = if (isSenderAccount ?: false) stringResource(id = R.string.rrm_card_issues_USA) else stringResource(
                            id = R.string.rrm_push_to_card_description
                        ),
                        isSecondary = true
                    )
                }
                // SpaceBetween places the card details block at the top of the remaining height
                // and the Continue block at the bottom.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier
                            .background(ComposeColors.foreground(LocalContext.current))
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // When the account is not Visa, this row stays empty, so the divider
                            // sits directly under the header block.
                            if (isVisa) {
                                Image(
                                    modifier = Modifier.width(72.dp),
                                    bitmap = getVisaLogo(),
                                    contentDescription = "Visa"
                                )
                            }
                        }
                        Divider(
                            color = ComposeColors.divider(
                                LocalContext.current
                            )
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            RRText(
                                text = stringResource(id = R.string.rrm_card_details_short),
                                fontSize = 18.sp, fontWeight = FontWeight.Bold
                            )
                            // The test tag lets UI tests find the Edit link. A tap only calls
                            // onEdit, so editing itself is handled by the caller.
                            RRText(
                                modifier = Modifier
                                    .testTag("EditDetailsEdit")
                                    .clickable {
                                        onEdit()
                                    },
                                text = stringResource(id = R.string.rrm_edit_button),
                                color = ComposeColors.buttonColor(LocalContext.current),
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            )
                        }
                        Row(
                            modifier = Modifier.padding(bottom = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The list passed here holds at most two entries, in the order built
                            // above, and is empty when neither field is present.
                            DetailBlock(fields = fields)
                        }
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 32.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The test tag identifies the Continue button for UI tests. A tap forwards
                        // to onContinue without checking the fields.
                        RRButton(
                            modifier = Modifier.testTag("EditDetailsContinue"),
                            onClick = { onContinue() }) {
                            Text(
                                text = stringResource(id = R.string.rrm_continue_button)
                            )
                        }
                        // This small secondary note under the button uses a fixed 18sp line height
                        // for its 12sp text.
                        RRText(
                            text = stringResource(id = R.string.rrm_details_review),
                            isSecondary = true,
                            fontSize = 12.sp,
                            lineHeight = 18.sp
                        )
                    }
                }
            }
        }
    )
}

// PREVIEW
@Preview
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun EditDetailsPreview() {
    // Preview mode is switched on before the screen composes, so the flag is already set when the
    // screen and its helpers read theme values.
    RrComposePreviewSetter.setInPreviewMode(true)
    // The mock recipient account is passed with isSenderAccount set to false, so the push-to-card
    // texts appear. The three callbacks do nothing in the preview.
    val account = RecipientAccount.mock()
    EditDetailsView(
        account, false, {}, {}, {}
    )
}
