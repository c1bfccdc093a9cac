/*
 * Holds the list of sender accounts returned in the JSON payload and maps it, account by account,
 * to the business SenderAccount model.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccountType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderAccountsDTO(
    var accounts: List<SenderAccountData>
)

/**
 * Keeps list order; an empty accounts list gives an empty result.
 */
fun SenderAccountsDTO.toDomain(): List<SenderAccount> =
    accounts.map { senderAccountData ->
        senderAccountData.toDomain()
    }

/**
 * Null name or accountHolderId becomes an empty string, the three code strings are resolved
 * through each type's find, and fields pass through unchanged.
 */
fun SenderAccountData.toDomain(): SenderAccount = SenderAccount(
    accountId = accountId,
    name = name.orEmpty(),
    accountType = SenderAccountType.find(accountType),
    accountHolderId = accountHolderId.orEmpty(),
    currencyIso3Code = CurrencyIso3Code.find(currencyIso3Code),
    countryIso3Code = CountryIso3Code.find(countryIso3Code),
    fields = fields
)
