/*
 * Fetches the account input fields for a recipient at one destination and transfer method by
 * delegating to the transfer repository and returning its Result as is.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import javax.inject.Inject

/**
 * UseCase for fetching recipient account input fields for a specific destination and transfer method.
 */
class GetRecipientAccountFieldsUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    /**
     * Callers that omit recipientType get "PERSON", and any other value is passed on unchecked.
     */
    suspend operator fun invoke(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        transferMethod: String,
        recipientType: String = "PERSON"
    ): Result<RecipientAccountFields> {
        // Named arguments bind each value to its matching parameter, so the order in which they
        // are listed here does not matter.
        return repository.getRecipientAccountFields(
            dstCountryIso3Code = dstCountryIso3Code,
            dstCurrencyIso3Code = dstCurrencyIso3Code,
            transferMethod = transferMethod,
            recipientType = recipientType
        )
    }
}
