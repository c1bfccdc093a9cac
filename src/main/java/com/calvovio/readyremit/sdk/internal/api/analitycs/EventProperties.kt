/*
 * Gathers the string keys, grouped by topic, that name properties attached to recorded events.
 * Each key is a const val, so every use is inlined as the literal string at compile time. Changing
 * a string value changes the key that is sent, while renaming a constant does not.
 */
package com.calvovio.readyremit.sdk.internal.api.analitycs

internal object EventProperties {

    // Common
    const val Description = "description"
    const val Success = "success"

    // Errors
    const val Message = "message"
    /**
     * The constant ErrorCause maps to the shorter key "cause", not "errorCause".
     */
    const val ErrorCause = "cause"

    const val RecipientId = "recipientId"
    const val senderAccountId = "senderAccountId"
    const val RecipientName = "recipientName"
    const val RecipientAccountId = "recipientAccountId"
    const val TransferMethod = "transferMethod"

    const val CountryId = "countryId"
    const val CountryName = "countryName"

    const val AmountToSend = "amountToSend"
    const val AmountToReceive = "amountToReceive"
    const val DstCurrencyIso3Code = "dstCurrencyIso3Code"
    const val SrcCurrencyIso3Code = "srcCurrencyIso3Code"
    const val QuoteHistoryId = "quoteHistoryId"

    const val Checked = "checked"

    const val TransferId = "transferId"

    const val FieldId = "fieldId"
    const val SelectedValueId = "selectedValueId"
    const val SelectedValue = "selectedValue"

    const val Query = "query"

    const val ProviderId = "providerId"
    const val ProviderName = "providerName"

}
