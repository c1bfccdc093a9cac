/*
 * Draws CardPreviewView with fixed sample values, so the card preview can be rendered without live
 * account data.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.utils.CardBrandType

@Composable
internal fun CardPreviewViewLambda_1() {
    CardPreviewView(
        title = "Deposit via debit card",
        subtitle = "Long description",
        cardTitle = "Card details",
        cardSubTitle = true,
        validateButtonEnabled = true,
        recipientAccount = RecipientAccount(
            outputFields = listOf(
                OutputField.Text(
                    id = "CARD_BRAND",
                    value = CardBrandType.VISA.value
                )
            )
        ).toBo(),
        onCreateCard = {},
        onEditCard = {},
        edittableCardWebviewUrl = ""
    )
}
