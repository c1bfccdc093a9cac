/*
 * Exposes loading one transfer's details by id as a callable use case over the transfer
 * repository.
 */
package com.calvovio.readyremit.sdk.new_arch.business

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import javax.inject.Inject

class FetchTransferDetailsUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    suspend operator fun invoke(id: String): Result<GetTransfer> {
        // The id goes to the repository unchecked, even if it is empty.
        return repository.transferDetails(id = id)
    }
}
