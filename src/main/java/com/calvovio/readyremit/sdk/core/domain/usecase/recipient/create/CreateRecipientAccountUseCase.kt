/*
 * Gives callers one suspend call that creates a recipient account, so they depend on this use case
 * rather than on ITransferRepository directly.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create

import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import javax.inject.Inject

/**
 * Creates an account under an existing recipient; the repository's Result is returned unchanged.
 */
internal class CreateRecipientAccountUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    /**
     * As operator invoke it is called like a function; recipientId and request pass through
     * untouched.
     */
    suspend operator fun invoke(
        recipientId: String,
        request: CreateRecipientAccountRequest
    ): Result<RecipientAccountBo> {
        return repository.createRecipientAccount(recipientId, request)
    }
}
