/*
 * Holds the immutable UI state of the bank details screen. It has the loading and error values
 * that IViewState requires, plus the form fields, recipient and account data, quote and country
 * list. As a data class, it is changed through copy.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

data class BankDetailsViewState(
  override val error: String? = "",
  override val isLoading: Boolean = false,
  val fields: List<Field> = emptyList(),
  val account: RecipientAccount? = null,
  val recipient: Recipient? = null,
  val upsertedAccount: RecipientAccount? = null,
  val quote: Quote? = null,
  val countries : List<Country> = emptyList(),
  val isInEditionMode: Boolean = true
) : IViewState
