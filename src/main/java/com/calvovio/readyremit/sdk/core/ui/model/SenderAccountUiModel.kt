/*
 * Builds the payment-details rows for a sender account from its fields list. The card-holder row
 * comes first and the card-number row second, and each is added only when its key is found and the
 * field is a Text output, so the list holds zero, one or two rows.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import android.content.Context

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.lookUpField

fun SenderAccountBo.getPaymentDetailsField(context: Context): List<OutputField.Text> {
    val paymentDetailsFields: MutableList<OutputField.Text> = mutableListOf()

    fields.lookUpField("CARD_HOLDER_NAME")?.let { field ->
        if (field is OutputField.Text) {
            // This keeps the field's own name and uses the localized label only when that name is
            // null.
            val cardHolderText: OutputField.Text = field.copy(
                name = field.name ?: context.getString(R.string.rrm_card_holder_name),
            )
            paymentDetailsFields.add(cardHolderText)
        }
    }

    fields.lookUpField("PAYMENT_ACCOUNT_NUMBER")?.let { field ->
        if (field is OutputField.Text) {
            // Both name and value are replaced here, so the looked-up field's value is dropped in
            // favour of cardBrandAndNumber, or an empty string when that is null.
            val cardHolderText: OutputField.Text = field.copy(
                name = context.getString(R.string.rrm_card_number),
                value = cardBrandAndNumber.orEmpty(),
            )
            paymentDetailsFields.add(cardHolderText)
        }
    }

    return paymentDetailsFields
}
