/*
 * Declares one suspend lookup of mobile wallet account fields for a destination country and
 * currency, wrapped in Result.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.transfer

import com.calvovio.readyremit.sdk.core.domain.model.MobileWalletAccountFieldsDto

interface IMobileWalletRepository {
    suspend fun getAllMobileWalletAccountFieldsForCountry(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String
    ): Result<MobileWalletAccountFieldsDto>
}
