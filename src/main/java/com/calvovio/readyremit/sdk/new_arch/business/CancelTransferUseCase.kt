package com.calvovio.readyremit.sdk.new_arch.business

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import javax.inject.Inject

/**
 * Cancels a transfer.
 *
 * Required params:
 * - transferId: the id of the transfer to cancel.
 */
internal class CancelTransferUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    /**
     * The repository Result is passed through unchanged, so callers must check for failure before
     * reading the transfer.
     */
    suspend operator fun invoke(transferId: String): Result<GetTransfer> =
        repository.cancelTransfer(transferId)
}
