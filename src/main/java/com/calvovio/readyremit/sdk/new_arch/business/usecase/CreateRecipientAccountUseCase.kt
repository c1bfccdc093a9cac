/*
 * Creates an account under an existing recipient by handing the recipient id and request straight
 * to the injected transfer repository.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import javax.inject.Inject

internal class CreateRecipientAccountUseCase @Inject constructor(
    private val repository: ITransferRepository
) {

    /**
     * Success or failure is whatever Result the repository returns; nothing is mapped or checked
     * here.
     */
    suspend operator fun invoke(
        recipientId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccount> {
        return repository.createRecipientAccount(recipientId, createRecipientAccountRequest)
    }
}
