/*
 * Holds a sender's funding account as mutable properties and serves its output fields through the
 * Account interface, deriving the card brand from those fields.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.internal.api.data.Account
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.utils.getDisplayValue

data class SenderAccount(
    var accountId: String,
    var name: String,
    var accountType: SenderAccountType,
    var accountHolderId: String,
    var currencyIso3Code: CurrencyIso3Code,
    var countryIso3Code: CountryIso3Code,
    override var fields: List<OutputField>,
) : Account {
    /**
     * Recomputed on every read from the first field whose id is CARD_BRAND, so replacing fields
     * changes it; null when no field has that id.
     */
    val cardBrand: String?
        get() = fields.firstOrNull { it.id == "CARD_BRAND" }?.getDisplayValue()
}
