/*
 * Builds the payment-detail fields shown for a sender account. It swaps in an account-number field
 * whose value gets a card-brand prefix and whose label is the localized card-number string, and
 * caches the copied fields per account.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.accountsFields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.Account
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.utils.CardBrandType
import com.calvovio.readyremit.sdk.utils.getDisplayValue

@Composable
fun SenderAccount.accountNumber(): OutputField {
  val accountNumberField = remember(this) {
    // Throws if no field has the id PAYMENT_ACCOUNT_NUMBER, and the cast below also requires that
    // field to be OutputField.Text.
    fields.map { it.copy() }.first { it.id == "PAYMENT_ACCOUNT_NUMBER" }
  }
  // Prefix the card brand unless the displayed value already names one
  fun mask(value: String): String {
    val brand = CardBrandType.entries.firstOrNull { value.contains(it.value) }
    return if (brand != null) value else "$cardBrand $value"
  }
  (accountNumberField as OutputField.Text).value = mask(accountNumberField.getDisplayValue())
  accountNumberField.name = stringResource(R.string.rrm_card_number)
  return accountNumberField
}

@Composable
fun SenderAccount.displayFields(): List<OutputField> {
  val displayFields = remember(this) {
    fields.map { it.copy() }.filter { it.id in Account.FieldIds.PAYMENT_DETAILS_FIELD_IDS }.toMutableList()
  }
  // The remembered list survives recomposition, so the old entry is removed before appending. This
  // keeps exactly one account-number field, always last.
  displayFields.removeAll { it.id == "PAYMENT_ACCOUNT_NUMBER" }
  displayFields += accountNumber()
  return displayFields
}
