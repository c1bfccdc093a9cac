/*
 * Holds one sender account: typed identifiers, currency and country, plus the raw output fields
 * exposed through IAccount.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

data class SenderAccountBo(
    val accountId: String,
    val name: String?,
    val accountType: SenderAccountType,
    val accountHolderId: String,
    val currencyIso3Code: CurrencyIso3Code,
    val countryIso3Code: CountryIso3Code,
    override val fields: List<OutputField>,
) : IAccount
