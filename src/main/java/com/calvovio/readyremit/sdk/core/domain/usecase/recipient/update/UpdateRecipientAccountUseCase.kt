/*
 * Updates one account of an existing recipient by passing both identifiers and the new account
 * data to the injected transfer repository, then returns that repository's Result.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update

import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import javax.inject.Inject

internal class UpdateRecipientAccountUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    suspend operator fun invoke(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccountBo> {
        // The update body reuses the account creation request type, and the repository's Result is
        // returned as is, so callers must check it for failure.
        return repository.updateRecipientAccount(recipientId, recipientAccountId, createRecipientAccountRequest)
    }
}
