/*
 * Holds one recipient account decoded through Moshi's adapter for RecipientAccount and marked
 * Serializable. Its companion maps a bank-account-type field to a display label and builds a
 * sample account with fixed values.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.utils.getStringValue
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RecipientAccount(
    val dstCurrencyIso3Code: String = "",
    val dstCountryIso3Code: String = "",
    var transferMethod: String = "", //TODO: define transferMethod ENUM
    val recipientAccountId: String = "",
    val accountNumber: String? = "",
    val name: String = "",
    override var fields: List<OutputField> = emptyList()
) : Serializable, Account {

    companion object {
        /**
         * Compares the field's string value ignoring case: "c" gives the checking label, "p" the
         * savings label, and any other value gives UiString(0), a zero resource id.
         */
        fun getAccountDisplayName(bankAccountTypeField: OutputField): UiString {
            return when {
                bankAccountTypeField.getStringValue().lowercase() == "c" ->
                    UiString(R.string.rrm_checking_account)
                bankAccountTypeField.getStringValue().lowercase() == "p" ->
                    UiString(R.string.rrm_savings_accounts)
                else ->
                    UiString(0)
            }
        }

        /**
         * Only transferMethod and accountNumber can be overridden. Every other value is fixed, and
         * fields is empty.
         */
        fun mock(
            transferMethod: String  = "PUSH_TO_CARD",
            accountNumber: String  = "***********0999",
        ) = RecipientAccount(
            dstCurrencyIso3Code = "USD",
            dstCountryIso3Code = "USA",
            recipientAccountId = "12356789",
            transferMethod = transferMethod,
            accountNumber = accountNumber,
            name = "Johns Hopkins",
            fields = listOf()
        )
    }
}
