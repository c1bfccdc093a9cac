/*
 * Maps the account list DTO and each account DTO to domain objects, resolving type, currency and
 * country strings through the find functions of SenderAccountType, CurrencyIso3Code and
 * CountryIso3Code, and converting each field with its own toBo.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.squareup.moshi.JsonClass
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountType

@JsonClass(generateAdapter = true)
data class SenderAccountsDto(
    var accounts: List<SenderAccountDto>
)

/**
 * Keeps the input order and size, so an empty accounts list gives an empty result.
 */
public fun SenderAccountsDto.toBo(): List<SenderAccountBo> = accounts.map { account -> account.toBo() }

// Missing name and account holder id become empty strings.
public fun SenderAccountDto.toBo(): SenderAccountBo = SenderAccountBo(
  accountId,
  name ?: "",
  SenderAccountType.find(accountType),
  accountHolderId ?: "",
  CurrencyIso3Code.find(currencyIso3Code),
  CountryIso3Code.find(countryIso3Code),
  fields.map { it.toBo() },
)
