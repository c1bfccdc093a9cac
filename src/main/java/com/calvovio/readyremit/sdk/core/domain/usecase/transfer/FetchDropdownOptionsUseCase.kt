package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

/**
 * Use case for fetching dropdown options from a URL
 * This is a simple pass-through to the repository
 */
internal class FetchDropdownOptionsUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    /**
     * The url is forwarded as given, without validation, and the repository's Result, including
     * failures, is returned unchanged.
     */
    suspend operator fun invoke(url: String): Result<List<IDropdownOption>> {
        return repository.fetchDropdownOptions(url)
    }
}
