/*
 * Updates an existing recipient by passing its identifier and a creation-style request body to the
 * transfer repository, then returns that repository's Result.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update

import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import javax.inject.Inject

internal class UpdateRecipientUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    suspend operator fun invoke(
        recipientId: String,
        createRecipientRequest: CreateRecipientRequest
    ): Result<RecipientBo> {
        // No validation or mapping happens here, so the Result is the caller's only outcome.
        return repository.updateRecipient(recipientId, createRecipientRequest)
    }
}
