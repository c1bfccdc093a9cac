/*
 * Fetches the transfer input fields for one country, currency and method through the injected
 * transfer repository, returning its Result with no checks or mapping.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import javax.inject.Inject

/**
 * UseCase for fetching transfer input fields.
 */
class FetchTransferFieldsUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    suspend operator fun invoke(
        country: String,
        currency: String,
        method: String
    ): Result<TransferFields> {
        // The arguments are positional and all Strings, so swapping country and currency at a call
        // site would still compile.
        return repository.fetchTransferFields(country, currency, method)
    }
}
