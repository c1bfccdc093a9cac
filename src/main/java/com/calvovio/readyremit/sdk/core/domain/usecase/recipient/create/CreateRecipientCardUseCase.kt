package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create

import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CreateRecipientCardAccountRequest
import javax.inject.Inject

/**
 * Adds a debit card account, made in the card session, to the recipient; the repository's Result
 * is returned unchanged.
 */
internal class CreateRecipientCardUseCase @Inject constructor(
    private val repository: IRecipientAccountRepository
) {
    suspend operator fun invoke(
        recipientId: String,
        account: CreateRecipientCardAccountRequest
    ): Result<RecipientAccountBo> {
        return repository.createRecipientCardAccount(recipientId, account)
    }
}
