package com.calvovio.readyremit.sdk.core.domain.usecase.sender

import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository
import javax.inject.Inject

/**
 * Use case for fetching the details of a sender.
 *
 * @property repository The repository used to get sender details.
 */
class FetchSenderDetailsUseCase @Inject constructor(
    private val repository: ISenderRepository
) {
    /**
     * Retrieves the details of a sender.
     *
     * @return A [Result] containing [SenderDetailsBo] if successful or an exception if failed.
     */
    suspend operator fun invoke(): Result<SenderDetailsBo> {
        // This call takes no sender ID, so the repository alone decides which sender's details to
        // load. Its Result is passed back unchanged.
        return repository.getSenderDetails()
    }
}
