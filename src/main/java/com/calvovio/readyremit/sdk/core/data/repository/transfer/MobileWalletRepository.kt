/*
 * Fetches the mobile-wallet account form for a destination country and currency on the IO
 * dispatcher and reshapes it into a MobileWalletAccountFieldsDto. The response's field sets are
 * searched by fixed ids for a phone field and a wallet-provider dropdown, and the dropdown's
 * options become MobileWallet entries. Any exception from the call, the lookups or the casts is
 * returned as Result.failure instead of thrown.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.domain.model.MobileWalletAccountFieldsDto
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IMobileWalletRepository
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import com.calvovio.readyremit.sdk.core.data.dto.field.InputFieldDto
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Holds no state beyond the injected API and dispatcher provider, so calls don't depend on each
 * other.
 */
internal class MobileWalletRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcherProvider: IDispatcherProvider
) : IMobileWalletRepository {

    override suspend fun getAllMobileWalletAccountFieldsForCountry(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String
    ): Result<MobileWalletAccountFieldsDto> =
        withContext(dispatcherProvider.io()) {
            return@withContext try {
                val response = api.getMobileWalletAccountFields(
                    dstCountryIso3Code = dstCountryIso3Code,
                    dstCurrencyIso3Code = dstCurrencyIso3Code,
                )

                // The safe cast yields null when the PERSONAL_INFORMATION set or the PHONE_NUMBER
                // field is absent, or when the field is not a Phone, so this step throws nothing.
                val phoneNumberField = response.fieldSets
                    .find { it.fieldSetId == "PERSONAL_INFORMATION" }
                    ?.fields
                    ?.find { it.id == "PHONE_NUMBER" } as? InputFieldDto.Phone

                // A missing provider field makes the cast fail and ends up as a failure result
                val mobileWalletField = response.fieldSets
                    .find { it.fieldSetId == "MOBILE_WALLET_DETAILS" }
                    ?.fields
                    ?.find { it.id == "MOBILE_WALLET_PROVIDER" } as InputFieldDto.Dropdown

                // Only the id and name of each dropdown option are kept. An empty options list
                // gives an empty wallet list, not a failure.
                val mobileWallets = mobileWalletField.options.map {
                    MobileWallet(
                        id = it.id,
                        name = it.name,
                    )
                }

                // phoneField is cast to a non-null InputField.Phone, so a null phone
                // field found above also fails here and becomes a failure result.
                Result.success(
                    MobileWalletAccountFieldsDto(
                        mobileWalletField = mobileWalletField.toBo(),
                        mobileWallets = mobileWallets,
                        phoneField = phoneNumberField?.toBo() as InputField.Phone
                    )
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
