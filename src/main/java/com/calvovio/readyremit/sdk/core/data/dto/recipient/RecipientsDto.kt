/*
 * Wraps the JSON recipient list and maps recipient DTOs to domain objects; recipient toBo maps
 * each account through account toBo.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.squareup.moshi.JsonClass
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientType
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod

/**
 * The recipients key has no default, so the adapter throws when it is missing.
 */
@JsonClass(generateAdapter = true)
data class RecipientsDto(
    val recipients: List<RecipientDto>
)

fun RecipientDto.toBo(): RecipientBo {
    return RecipientBo(
        recipientId = this.recipientId,
        senderId = this.senderId,
        recipientType = RecipientType.entries.firstOrNull {
            // Compares with enum names exactly and case-sensitively; any unmatched value,
            // including an empty string, falls back to PERSON.
            it.name == this.recipientType
        } ?: RecipientType.PERSON,
        firstName = this.firstName,
        lastName = this.lastName,
        fields = this.fields.map { it.toBo() },
        recipientAccounts = this.recipientAccounts.map { it.toBo() }
    )
}

fun RecipientAccountDto.toBo(): RecipientAccountBo {
    // Currency, country and transfer method are looked up through each type's find, not by enum
    // name as the recipient type is.
    return RecipientAccountBo(
        dstCurrencyIso3Code = CurrencyIso3Code.find(this.dstCurrencyIso3Code),
        dstCountryIso3Code = CountryIso3Code.find(this.dstCountryIso3Code),
        accountNumber = this.accountNumber,
        transferMethod = TransferMethod.find(this.transferMethod),
        recipientAccountId = this.recipientAccountId,
        name = this.name,
        fields = this.fields.map { it.toBo() }
    )
}
