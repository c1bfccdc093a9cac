package com.calvovio.readyremit.sdk.core.domain.usecase.sender

import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository
import javax.inject.Inject

/**
 * Use case for fetching a list of sender account information.
 *
 * @property repository An instance of [ISenderAccountRepository] used to interact with the data source.
 */
class FetchSenderCardsUseCase @Inject constructor(
    private val repository: ISenderAccountRepository
) {
    /**
     * Fetches a list of sender account information.
     *
     * @param senderId The ID of the sender whose cards are fetched.
     * @return A [Result] containing a [List] of [SenderAccountBo] objects.
     */
    suspend operator fun invoke(senderId: String): Result<List<SenderAccountBo>> {
        // The senderId is passed through unchecked, including when empty. The list and any failure
        // come straight from the repository, so any filtering or sorting is not done here.
        return repository.fetchCards(senderId = senderId)
    }
}
