/*
 * Deletes a recipient through IRecipientRepository and returns its Result unchanged, which holds
 * the Recipient on success or the failure otherwise.
 */
package com.calvovio.readyremit.sdk.new_arch.business

import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.data.repository.IRecipientRepository
import javax.inject.Inject

/**
 * Deletes a recipient by id.
 *
 */
internal class DeleteRecipientUseCase @Inject constructor(
    private val repository: IRecipientRepository
) {
    suspend operator fun invoke(recipientId: String): Result<Recipient> =
        repository.deleteRecipient(recipientId)
}
