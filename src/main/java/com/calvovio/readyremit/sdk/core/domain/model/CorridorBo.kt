/*
 * Describes a transfer corridor: its id, a single destination country, lists of source and
 * destination currencies, and the TransferMethod it uses.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

data class CorridorBo(
    val id: String,
    val destinationCountry: CountryBo,
    val sourceCurrency: List<CurrencyBo>,
    val destinationCurrency: List<CurrencyBo>,
    val transferMethod: TransferMethod
)
