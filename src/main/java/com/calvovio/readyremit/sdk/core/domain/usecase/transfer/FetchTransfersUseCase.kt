/*
 * Wraps the repository's paged transfer history lookup as one injectable call.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferHistoryPage
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

internal class FetchTransfersUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    /**
     * Offset and limit reach the repository unchecked and unchanged, and its Result is returned as
     * is.
     */
    suspend operator fun invoke(offset: Number, limit: Number): Result<TransferHistoryPage> =
        repository.transferHistory(offset, limit)
}
