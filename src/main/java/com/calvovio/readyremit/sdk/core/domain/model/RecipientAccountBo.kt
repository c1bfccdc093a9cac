/*
 * Holds one account of a recipient, with its destination currency and country, transfer method,
 * ids, display name and output fields; the fields override those of IAccount.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

data class RecipientAccountBo(
    val dstCurrencyIso3Code: CurrencyIso3Code,
    val dstCountryIso3Code: CountryIso3Code,
    val transferMethod: TransferMethod,
    val recipientAccountId: String,
    val accountNumber: String?,
    val name: String,
    override val fields: List<OutputField>
): IAccount
