package com.calvovio.readyremit.sdk.core.domain.repository.sender

import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CreateSenderCardAccountRequest

/**
 * Interface to define contract for sender account repository.
 */
interface ISenderAccountRepository {

    /**
     * Fetch cards for a given sender
     */
    suspend fun fetchCards(senderId: String): Result<List<SenderAccountBo>>

    /**
     * Creates a card for a given sender
     *
     * @param account: [CreateSenderCardAccountRequest] required for creating the card
     */
    suspend fun createCard(
        account: CreateSenderCardAccountRequest,
    ): Result<SenderAccountBo>

    /**
     * Deletes debit/credit card based on [accountId]
     *
     * @param accountId: [String] unique account identifier
     */
    suspend fun deleteSenderAccount(accountId: String): Result<Unit>
}
