/*
 * Creates a recipient by passing the request unchanged to the transfer repository and returning
 * its Result as is.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import javax.inject.Inject

internal class CreateRecipientUseCase @Inject constructor(
    private val repository: ITransferRepository
) {

    /**
     * As a suspend operator, the instance is called like a function from a coroutine.
     */
    suspend operator fun invoke(
        createRecipientRequest: CreateRecipientRequest
    ): Result<Recipient> {
        return repository.createRecipient(createRecipientRequest)
    }
}
