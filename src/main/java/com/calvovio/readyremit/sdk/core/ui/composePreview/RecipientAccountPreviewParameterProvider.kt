/*
 * Provides three sample recipient accounts for Compose previews. The same instance type also
 * supplies the accounts of the sample recipient in RecipientPreviewParameterProvider, so changes
 * here show up in both sets of previews. Each sample describes its account through a list of
 * OutputField entries with an id, label and value, mixing Dropdown and Text variants. The two
 * BANK_ACCOUNT samples carry three fields (dropdown BANK, text BANK_NAME, text
 * BANK_ACCOUNT_NUMBER), while the PUSH_TO_CARD sample carries a single Text field.
 */
package com.calvovio.readyremit.sdk.core.ui.composePreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * When a preview uses this provider directly, the tooling renders one preview for each of the
 * three accounts, because the sequence type is a single RecipientAccountBo rather than a list.
 */
internal class RecipientAccountPreviewParameterProvider : PreviewParameterProvider<RecipientAccountBo> {
    /**
     * Order matters: RecipientPreviewParameterProvider turns this sequence into a list in the same
     * order, so the recipient preview shows the accounts as acc123, acc456, acc789. The third
     * sample's "Disabled Account" exists only as its displayName. No field in this object carries
     * a disabled state, so any disabled look has to come from the preview that uses it.
     */
    override val values: Sequence<RecipientAccountBo> = sequenceOf(
        RecipientAccountBo(
            destinationCurrencyIso3Code = CurrencyIso3Code.USD,
            destinationCountryIso3Code = CountryIso3Code.USA,
            transferMethod = TransferMethod.BANK_ACCOUNT,
            accountId = "acc123",
            accountNumber = "******************6789",
            displayName = "Chase Account",
            outputFields = listOf(
                OutputField.Dropdown(
                    id = "BANK",
                    label = "Bank name",
                    value = "ARG38"
                ),
                OutputField.Text(
                    id = "BANK_NAME",
                    label = "Bank name",
                    value = "BANCO COLUMBIA SA"
                ),
                OutputField.Text(
                    id = "BANK_ACCOUNT_NUMBER",
                    label = "CBU",
                    value = "******************3123"
                )
            )
        ),
        RecipientAccountBo(
            destinationCurrencyIso3Code = CurrencyIso3Code.USD,
            destinationCountryIso3Code = CountryIso3Code.USA,
            transferMethod = TransferMethod.PUSH_TO_CARD,
            accountId = "acc456",
            accountNumber = "4321",
            displayName = "Visa Card",
            outputFields = listOf(
                OutputField.Text(
                    id = "PAYMENT_ACCOUNT_NUMBER",
                    label = "Payment Account Number",
                    value = "*2222"
                )
            )
        ),
        RecipientAccountBo(
            destinationCurrencyIso3Code = CurrencyIso3Code.EUR,
            destinationCountryIso3Code = CountryIso3Code.DEU,
            transferMethod = TransferMethod.BANK_ACCOUNT,
            accountId = "acc789",
            accountNumber = "************2222",
            displayName = "Disabled Account",
            outputFields = listOf(
                OutputField.Dropdown(
                    id = "BANK",
                    label = "Bank name",
                    value = "ARG56"
                ),
                OutputField.Text(
                    id = "BANK_NAME",
                    label = "Bank name",
                    value = "BANCO BICA SA"
                ),
                OutputField.Text(
                    id = "BANK_ACCOUNT_NUMBER",
                    label = "CBU",
                    value = "******************2222"
                )
            )
        )
    )
}
