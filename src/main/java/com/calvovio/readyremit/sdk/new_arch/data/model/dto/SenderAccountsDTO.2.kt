package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.calvovio.readyremit.sdk.core.domain.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.CurrencyIso3Code
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccountType

/**
 * Keeps the order of the accounts; an empty list gives an empty list.
 */
fun SenderAccountsDTO.toDomain(): List<SenderAccount> =
    accounts.map { senderAccountData ->
        senderAccountData.toDomain()
    }

/**
 * A missing name or account holder id becomes an empty string; type, currency and country are
 * resolved through each type's find.
 */
fun SenderAccountData.toDomain(): SenderAccount = SenderAccount(
    accountId = accountId,
    name = name.orEmpty(),
    accountType = SenderAccountType.find(accountType),
    accountHolderId = accountHolderId.orEmpty(),
    currency = CurrencyIso3Code.find(currencyIso3Code),
    country = CountryIso3Code.find(countryIso3Code),
    fields = fields
)
