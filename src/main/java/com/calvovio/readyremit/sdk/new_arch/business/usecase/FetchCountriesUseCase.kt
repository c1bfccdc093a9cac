/*
 * Fetches the country list from the start-transfer repository with no arguments or local
 * processing.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.new_arch.data.repository.IStartTransferRepository
import javax.inject.Inject

internal class FetchCountriesUseCase @Inject constructor(
    private val repository: IStartTransferRepository
) {

    /**
     * Both the list and its entries may be null, so callers must check each level.
     */
    suspend operator fun invoke(): Result<List<Country?>?> {
        return repository.fetchCountries()
    }
}
