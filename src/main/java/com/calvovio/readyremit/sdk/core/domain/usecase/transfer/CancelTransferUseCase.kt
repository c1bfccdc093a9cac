/*
 * Cancels a transfer for a given sender by passing the transfer id and sender id to the injected
 * transfer repository, and returns that repository's Result of GetTransfer.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import javax.inject.Inject

internal class CancelTransferUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    suspend operator fun invoke(
        transferId: String,
        senderId: String,
    ): Result<GetTransfer> {
        return repository.cancelTransfer(transferId, senderId)
    }
}
