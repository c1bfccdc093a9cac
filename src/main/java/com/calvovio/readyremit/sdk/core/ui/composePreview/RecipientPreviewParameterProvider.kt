/*
 * Builds one sample recipient for Compose previews by combining fixed profile fields with the
 * accounts from RecipientAccountPreviewParameterProvider. A preview bound to it therefore shows a
 * recipient together with all three sample accounts.
 */
package com.calvovio.readyremit.sdk.core.ui.composePreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * The account provider is a plain constructor parameter, not a property. It is read only while
 * `values` is initialised. The default builds a fresh account provider, and passing another one
 * swaps the accounts without touching the recipient fields.
 */
internal class RecipientPreviewParameterProvider(
    accountsProvider: RecipientAccountPreviewParameterProvider = RecipientAccountPreviewParameterProvider()
) : PreviewParameterProvider<RecipientBo> {
    /**
     * The sequence has one element, so the tooling renders a single preview. recipientFields holds
     * eight Text entries. accounts copies the account provider's sequence with toList, which gives
     * three accounts with the default provider.
     */
    override val values: Sequence<RecipientBo> = sequenceOf(
        RecipientBo(
            id = "1",
            senderId = "sender1",
            firstName = "John",
            lastName = "Doe",
            recipientFields = listOf(
                OutputField.Text(
                    id = "PHONE_NUMBER",
                    label = "Phone Number",
                    value = "+1234567890"
                ),
                OutputField.Text(
                    id = "EMAIL_ADDRESS",
                    label = "Email",
                    value = "john.doe@example.com"
                ),
                OutputField.Text(
                    id = "ADDRESS_LINE_1",
                    label = "Address",
                    value = "123 Main St"
                ),
                OutputField.Text(
                    id = "ADDRESS_CITY",
                    label = "City",
                    value = "New York"
                ),
                OutputField.Text(
                    id = "ADDRESS_COUNTRY",
                    label = "Country",
                    value = "United States"
                ),
                OutputField.Text(
                    id = "ID_COUNTRY",
                    label = "Country Code",
                    value = "US"
                ),
                OutputField.Text(
                    id = "ADDRESS_STATE",
                    label = "State",
                    value = "NY"
                ),
                OutputField.Text(
                    id = "ADDRESS_ZIP",
                    label = "Postal Code",
                    value = "10001"
                )
            ),
            accounts = accountsProvider.values.toList()
        )
    )
}
