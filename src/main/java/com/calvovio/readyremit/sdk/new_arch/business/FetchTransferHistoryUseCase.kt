package com.calvovio.readyremit.sdk.new_arch.business

import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import javax.inject.Inject

class FetchTransferHistoryUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    /**
     * Forwarded as given to offset; negative or zero values are not rejected here.
     */
    suspend operator fun invoke(offset: Number, limit: Number): Result<TransferHistory> {
        return repository.transferHistory(offset = offset, limit = limit)
    }
}
