/*
 * Holds the immutable UI state of the cash pickup location screen. It carries the quote, the
 * visible and hidden form fields, the transfer fields, the pickup details and a location-name
 * text.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

data class ChooseLocationViewState(
  override val isLoading: Boolean = true,
  override val error: String? = null,
  val quote: Quote? = null,
  val fields: List<Field> = emptyList(),
  val hiddenFields: List<Field> = emptyList(),
  val transferFields: TransferFields? = null,
  val pickupDetails: List<OutputField>? = emptyList(),
  val noPickupOptionsAtLocationName: String = ""
) : IViewState
