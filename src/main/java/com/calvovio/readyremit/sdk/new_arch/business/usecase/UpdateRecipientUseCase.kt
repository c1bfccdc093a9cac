/*
 * Updates an existing recipient by passing its ID and a request body to the transfer repository
 * and returning the repository's Result unchanged.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import javax.inject.Inject

/**
 * UseCase for updating a recipient using the new architecture.
 */
class UpdateRecipientUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    /**
     * The update payload reuses the CreateRecipientRequest type, and recipientId is forwarded
     * without checks.
     */
    suspend operator fun invoke(
        recipientId: String,
        createRecipientRequest: CreateRecipientRequest
    ): Result<Recipient> {
        return repository.updateRecipient(recipientId, createRecipientRequest)
    }
}
