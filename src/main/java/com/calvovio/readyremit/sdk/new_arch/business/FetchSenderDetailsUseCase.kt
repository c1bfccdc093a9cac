/*
 * Exposes sender-details loading as a callable use case over the injected sender repository.
 */
package com.calvovio.readyremit.sdk.new_arch.business

import com.calvovio.readyremit.sdk.core.domain.SenderRepository
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails
import javax.inject.Inject

class FetchSenderDetailsUseCase @Inject constructor(
    private val repository: SenderRepository,
) {
    suspend operator fun invoke(): Result<SenderDetails> {
        // The repository's Result is returned unchanged, including any failure.
        return repository.getSenderDetails()
    }
}
