package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "accounts" must be present and non-null, but it may be an empty list.
 */
@JsonClass(generateAdapter = true)
public data class SenderAccountsDto(
  @Json(name = "accounts")
  val accounts: List<SenderAccountDto>,
)

/**
 * Keeps the server's order, and an empty list maps to an empty list.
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
