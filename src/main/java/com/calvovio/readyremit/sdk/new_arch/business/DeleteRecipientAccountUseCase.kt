package com.calvovio.readyremit.sdk.new_arch.business

import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.data.repository.IRecipientRepository
import javax.inject.Inject

/**
 * Deletes a recipient account linked to a recipient.
 *
 * Required params:
 * - recipientId: recipient id.
 * - recipientAccountId: recipient account id.
 * - method: account method.
 *
 */
internal class DeleteRecipientAccountUseCase @Inject constructor(
    private val repository: IRecipientRepository
) {
    /**
     * Arguments are forwarded by position, so swapping the two String ids still compiles but
     * targets the wrong account. method is not checked here.
     */
    suspend operator fun invoke(recipientId: String, recipientAccountId: String, method: String): Result<RecipientAccount> =
            repository.deleteRecipientAccount(recipientId, recipientAccountId, method)
}
