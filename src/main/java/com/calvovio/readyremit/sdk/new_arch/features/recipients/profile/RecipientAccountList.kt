/*
 * Draws a recipient's saved payout accounts as a column of tappable rows, with an optional bold
 * title and a fallback message when the list is empty. RecipientAccountList picks a title, account
 * name, masked number and optional brand logo for each account based on its transfer method, then
 * hands them to RecipientAccountButton. The button draws the row, and it forwards taps to the
 * caller's onSelect only while the row is enabled. Card rows read the brand and number from the
 * account's fields, while bank rows cut the last four characters from accountNumber. Two previews
 * render one button and a small sample list.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.utils.CardBrandType
import com.calvovio.readyremit.sdk.utils.getStringValue

/**
 * Lays out the optional title, then either one button per account or the empty-state text. The
 * default message is read with stringResource, so it resolves from the current composition's
 * resources at each call. isDisabled is passed down to every row, which dims the rows and ignores
 * taps but still shows the list.
 */
@Composable
fun RecipientAccountList(
    accounts: List<RecipientAccount> = emptyList(),
    isDisabled: Boolean = false,
    hideTitle: Boolean = false,
    noRecipientAccountsMessage: String? = stringResource(R.string.rrm_recipient_no_saved_accounts),
    onSelect: (recipientAccount: RecipientAccount) -> Unit,
) {
    // The context is held here because the card branch needs its theme to resolve brand logo
    // attributes.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(ComposeColors.foreground(LocalContext.current))
            .padding(16.dp)
            .fillMaxWidth(),
    ) {
        // When hideTitle is true, the "saved accounts" heading is left out and the list starts at
        // the top padding.
        if (!hideTitle) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                RRText(
                    text = stringResource(R.string.rrm_saved_accounts),
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                )
            }
        }

        // An empty list, not a null one, selects the empty-state branch. The parameter cannot be
        // null.
        if (accounts.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The when has no else branch, so an account whose transferMethod is neither value
                // produces no row at all, and the spacing is applied only between rows that are
                // drawn.
                accounts.forEach { account ->
                    when (account.transferMethod) {
                        "PUSH_TO_CARD" -> {
                            val title = stringResource(R.string.rrm_debit_card)
                            // These values are declared inside the loop, so each card starts blank
                            // and no brand or number carries over from the previous account.
                            var drawableClass: Drawable? = null
                            var accountName = ""
                            var cardLastFour = ""

                            // Every field is checked, and the loop does not stop at the first
                            // match, so the last field whose value equals a brand wins. For
                            // example, fields valued VISA then MAESTRO leave accountName as
                            // MAESTRO with the Maestro logo. When no field matches, accountName
                            // stays empty and drawableClass stays null, so the button falls back
                            // to the bank icon.
                            account.fields.forEach {
                                if (it.getStringValue() == CardBrandType.VISA.value) {
                                    accountName = CardBrandType.VISA.value
                                    val newValue = TypedValue()
                                    // The logo is looked up through a theme attribute rather than
                                    // a fixed drawable id, so the host theme decides which image
                                    // appears. With resolveRefs set to true, resourceId holds the
                                    // final drawable reference.
                                    context.theme.resolveAttribute(R.attr.visaLogo, newValue, true)
                                    drawableClass = ResourcesCompat.getDrawable(
                                        context.resources,
                                        newValue.resourceId,
                                        null
                                    )
                                } else if (it.getStringValue() == CardBrandType.MASTERCARD.value) {
                                    accountName = CardBrandType.MASTERCARD.value
                                    val newValue = TypedValue()
                                    context.theme.resolveAttribute(R.attr.mastercardLogo, newValue, true)
                                    drawableClass = ResourcesCompat.getDrawable(
                                        context.resources,
                                        newValue.resourceId,
                                        null
                                    )

                                } else if (it.getStringValue() == CardBrandType.MAESTRO.value) {
                                    accountName = CardBrandType.MAESTRO.value
                                    val newValue = TypedValue()
                                    context.theme.resolveAttribute(R.attr.maestroLogo, newValue, true)
                                    drawableClass = ResourcesCompat.getDrawable(
                                        context.resources,
                                        newValue.resourceId,
                                        null
                                    )
                                }
                            }

                            // Only the first field with this id is used. Its whole string value is
                            // shown as given, with no trimming to four digits, unlike the bank
                            // branch.
                            for (field in account.fields) {
                                if (field.id == "PAYMENT_ACCOUNT_NUMBER") {
                                    cardLastFour = field.getStringValue()
                                    break
                                }
                            }

                            // The row captures this account, so a tap reports the exact item to
                            // onSelect. Whether the tap is allowed is decided inside the button.
                            RecipientAccountButton(
                                onClick = {
                                    onSelect(account)
                                },
                                title = title,
                                accountName = accountName,
                                accountNumber = cardLastFour,
                                isDisabled = isDisabled,
                                drawable = drawableClass
                            )
                        }

                        "BANK_ACCOUNT" -> {
                            val title = stringResource(R.string.rrm_bank_account_label)
                            val accountName = stringResource(R.string.rrm_account)
                            // takeLast keeps at most four characters. For example, "123456789"
                            // gives "6789", "12" stays "12", and a null accountNumber gives "",
                            // which later hides the name and number line.
                            val lastFourDigits = account.accountNumber?.takeLast(4).orEmpty()

                            RecipientAccountButton(
                                onClick = {
                                    onSelect(account)
                                },
                                title = title,
                                accountName = accountName,
                                accountNumber = lastFourDigits,
                                isDisabled = isDisabled,
                                drawable = null
                            )
                        }
                    }
                }
            }
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Shown only when accounts is empty. A null noRecipientAccountsMessage shows as
                // empty text.
                RRText(
                    text = noRecipientAccountsMessage.orEmpty(),
                    alpha = true,
                    modifier = Modifier.testTag("NoAccountText")
                )
            }
        }
    }
}

/**
 * Renders one bordered, rounded row with a leading icon circle, a text block and an optional
 * trailing chevron. isAddNew changes the fallback icon and keeps the chevron visible even when the
 * row is disabled.
 */
@Composable
fun RecipientAccountButton(
    onClick: () -> Unit,
    title: String,
    accountName: String,
    accountNumber: String,
    isAddNew: Boolean = false,
    isDisabled: Boolean,
    drawable: Drawable? = null,
) {
    // A supplied drawable is turned into an ImageBitmap at every composition. A null drawable
    // leaves icon null and selects the vector icons below.
    val icon = drawable?.toBitmap()?.asImageBitmap()
    // Background and border share the same 8dp rounded shape, and clip comes before the click
    // handler, so the tap area matches the rounded outline. The disabled check lives inside the
    // lambda, so the row still takes the touch but does nothing with it.
    val modifier = Modifier
        .fillMaxWidth()
        .background(ComposeColors.background(LocalContext.current), RoundedCornerShape(8.dp))
        .border(1.dp, ComposeColors.divider(LocalContext.current), RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .clickableWithoutRipple(
            onClick = { if (!isDisabled) onClick() }
        )

    // Disabled rows are drawn at 25% opacity. The alpha applies to the whole row, including any
    // brand logo.
    Box(
        modifier = modifier
            .alpha(if (isDisabled) 0.25f else 1f)
            .testTag("AccountButton"),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .padding(16.dp)
                .testTag("RECIPIENT_ACCOUNT_BUTTON")
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .width(48.dp)
                        .height(48.dp)
                        .background(ComposeColors.foreground(LocalContext.current), CircleShape)
                ) {
                    // The icon is chosen in this order: a brand bitmap if one was given, then the
                    // plus icon for add-new rows, then the generic bank icon. The tint applies
                    // only to the two vector icons.
                    if (icon != null) {
                        Image(
                            bitmap = icon,
                            contentDescription = null
                        )
                    } else {
                        // The tint switches to the muted icon color while disabled, which adds to
                        // the row-wide alpha.
                        val tintValue = if (isDisabled)
                            ComposeColors.icon(LocalContext.current)
                        else
                            ComposeColors.primary(LocalContext.current)

                        if (isAddNew) {
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_plus),
                                contentDescription = "add new icon",
                                modifier = Modifier.testTag("RECIPIENT_ACCOUNT_BUTTON_ADD_NEW"),
                                tint = tintValue
                            )
                        } else {
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_bank),
                                contentDescription = "$accountName account button icon",
                                tint = tintValue
                            )
                        }
                    }
                }
            }

            // weight(1f) lets the text column take the space left between the icon circle and the
            // chevron column.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                RRText(
                    text = title,
                    lineHeight = 22.sp,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // The second line appears only when both parts have visible text. For example, a
                // card row with a brand but no number field shows just its title.
                if (accountName.isNotBlank() && accountNumber.isNotBlank()) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        RRText(
                            text = accountName,
                            lineHeight = 22.sp,
                            fontSize = 14.sp,
                            alpha = true
                        )
                        // The number is prefixed with a space and an asterisk, so "2718" renders
                        // as " *2718" next to the account name.
                        RRText(
                            text = " *$accountNumber",
                            lineHeight = 22.sp,
                            fontSize = 14.sp,
                            alpha = true,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The chevron is hidden only when the row is disabled and is not an add-new row.
                if (!isDisabled || isAddNew) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                        contentDescription = "Recipient List",
                        tint = ComposeColors.primary(LocalContext.current)
                    )
                }
            }

        }
    }
}

/**
 * Previews the button on a black background with a bank-style row, which reads as "Account *2718"
 * beside the bank icon.
 */
@Preview(showBackground = true, backgroundColor = 0xff000000)
@Composable
fun AccountButtonPreview() {
    MaterialTheme {
        RecipientAccountButton(
            title = "Bank Account",
            accountName = "Account",
            accountNumber = "2718",
            isDisabled = false,
            onClick = {}
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xff000000)
@Composable
fun RecipientAccountListPreview() {
    MaterialTheme {
        // Of the three sample accounts, the card with no fields shows only its title, the
        // "SOMETHING_ELSE" account matches no branch and is not drawn, and the bank account shows
        // "Account *1234".
        RecipientAccountList(
            accounts = listOf(
                RecipientAccount(
                    recipientAccountId = "",
                    transferMethod = "PUSH_TO_CARD",
                    fields = listOf(),
                    accountNumber = ""
                ),
                RecipientAccount(
                    recipientAccountId = "",
                    transferMethod = "SOMETHING_ELSE",
                    fields = listOf(),
                    accountNumber = ""
                ),
                RecipientAccount(
                    recipientAccountId = "",
                    transferMethod = "BANK_ACCOUNT",
                    accountNumber = "1234",
                    fields = listOf()
                )
            ),
            onSelect = {}
        )
    }
}
