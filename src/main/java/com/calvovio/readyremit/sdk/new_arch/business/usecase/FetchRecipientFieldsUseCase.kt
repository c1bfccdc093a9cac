/*
 * Fetches the input fields for a recipient form for one country, currency and method by passing
 * them unchanged to the injected recipient repository.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.new_arch.data.repository.IRecipientRepository
import javax.inject.Inject

/**
 * UseCase for fetching recipient input fields.
 */
class FetchRecipientFieldsUseCase @Inject constructor(
    private val repository: IRecipientRepository
) {
    suspend operator fun invoke(
        country: String,
        currency: String,
        method: String
    ): Result<RecipientAccountFields> {
        // The repository's Result is returned as is, so any failure stays inside it.
        return repository.fetchRecipientFields(country, currency, method)
    }
}
