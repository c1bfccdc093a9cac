package com.calvovio.readyremit.sdk.core.domain.repository.recipient

import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CreateRecipientCardAccountRequest

/**
 * Interface to define contract for recipient account repository.
 *
 */
internal interface IRecipientAccountRepository {

    /**
     * Creates a debit/credit card account for the given [recipient].
     *
     * @param recipient : Recipient Id
     * @param account : [CreateRecipientCardAccountRequest] describing the card account
     */
    suspend fun createRecipientCardAccount(recipient: String, account: CreateRecipientCardAccountRequest): Result<RecipientAccountBo>
}
