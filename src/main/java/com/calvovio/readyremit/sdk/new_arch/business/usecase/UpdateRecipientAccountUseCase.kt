/*
 * Updates one account of an existing recipient by forwarding both IDs and the request body to the
 * transfer repository, returning the updated account wrapped in its Result.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import javax.inject.Inject

/**
 * UseCase for updating a recipient account using the new architecture.
 */
class UpdateRecipientAccountUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    /**
     * The update payload reuses the CreateRecipientAccountRequest type, and neither ID is checked
     * here.
     */
    suspend operator fun invoke(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccount> {
        // Order matters here: recipientId goes before recipientAccountId, and both are Strings, so
        // a swap would still compile.
        return repository.updateRecipientAccount(recipientId, recipientAccountId, createRecipientAccountRequest)
    }
}
