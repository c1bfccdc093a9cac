/*
 * Loads dropdown options from a url that the caller supplies.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import javax.inject.Inject

internal class FetchDropdownOptionsUseCase @Inject constructor(
    private val repository: ITransferRepository
) {

    /**
     * The url is passed unchanged to the transfer repository, whose Result holds a non-null list.
     */
    suspend operator fun invoke(url: String): Result<List<Option>> {
        return repository.fetchDropdownOptions(url)
    }
}
