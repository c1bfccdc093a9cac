/*
 * Loads the details of a single transfer by its id through the injected transfer repository.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

/**
 * Use case for fetching transfer details.
 */
internal class FetchTransferDetailsUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    suspend operator fun invoke(id: String): Result<TransferDetailsBo> {
        // The repository's Result is returned as is, so callers handle both success and failure
        // themselves.
        return repository.transferDetails(id)
    }
}
