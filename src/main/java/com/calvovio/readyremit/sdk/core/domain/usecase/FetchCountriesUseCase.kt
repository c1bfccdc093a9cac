/*
 * Exposes the repository's country list as an invokable use case, passing its Result through
 * unchanged.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository
import javax.inject.Inject

internal class FetchCountriesUseCase @Inject constructor(
    private val repository: IStartTransferRepository
) {
    suspend operator fun invoke(): Result<List<CountryBo>> =
        repository.fetchCountries()
}
