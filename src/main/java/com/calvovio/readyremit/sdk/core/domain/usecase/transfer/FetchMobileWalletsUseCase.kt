/*
 * Rebuilds a list of transfer quotes so that the generic mobile wallet quote is replaced by one
 * quote per available wallet. It also offers a direct lookup of wallet account fields. Both paths
 * call the same repository method, and execute reads only the wallets from that call's result.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.MobileWalletAccountFieldsDto
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IMobileWalletRepository
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod
import javax.inject.Inject

/**
 * Use case for fetching mobile wallet account fields
 */
internal class FetchMobileWalletsUseCase @Inject constructor(
    private val repository: IMobileWalletRepository
) {
    suspend fun fieldsAndWallets(
        countryIso: String,
        dstCurrencyIso3Code: String
    ): Result<MobileWalletAccountFieldsDto> {
        return repository.getAllMobileWalletAccountFieldsForCountry(countryIso, dstCurrencyIso3Code)
    }

    suspend fun execute(
        countryIso: String,
        existingQuotes: List<QuoteByMethodBo>
    ): List<QuoteByMethodBo> {
        val quoteWithoutMobileWallet = existingQuotes.toMutableList()
        val mobileWalletQuote = quoteWithoutMobileWallet.find { it.method == TransferMethod.MOBILE_WALLET_METHOD }
        // find keeps the first generic wallet quote, then removeIf drops all of them. A true
        // result means a match existed, so mobileWalletQuote is non-null below.
        val hadToRemoveContent = quoteWithoutMobileWallet.removeIf { it.method == TransferMethod.MOBILE_WALLET_METHOD }
        // Wallets are expanded only for PHL, looked up with PHP as the destination currency. If
        // the lookup fails or has no wallets, the list comes back without any wallet quotes.
        // Example: [A, MOBILE_WALLET_METHOD] with wallets w1 and w2 becomes [A, w1, w2].
        if (countryIso == "PHL" && hadToRemoveContent) {
            // get all mobile wallets for the country
            val mobileWallets = repository.getAllMobileWalletAccountFieldsForCountry(countryIso, "PHP")
                .getOrNull()?.mobileWallets
            // map them to a list of QuoteByMethodBo
            val expandedQuotes = mobileWallets?.map { mobileWallet ->
                val firstContent = quoteWithoutMobileWallet.firstOrNull()
                QuoteByMethodBo(
                    method = TransferMethod.MOBILE_WALLET(mobileWallet),
                    quote = mobileWalletQuote!!.quote,
                    quoteBy = firstContent?.quoteBy ?: QuoteBy.SEND_AMOUNT,
                    error = mobileWalletQuote.error
                )
            } ?: emptyList()
            // return the new list
            return quoteWithoutMobileWallet + expandedQuotes

        } else {
            // return the list without mobile wallet quotes
            return quoteWithoutMobileWallet
        }
    }
}
