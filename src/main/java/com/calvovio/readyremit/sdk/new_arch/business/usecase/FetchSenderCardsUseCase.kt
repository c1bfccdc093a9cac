/*
 * Loads the accounts stored for one sender by passing the sender ID to the injected card
 * repository and returning its Result untouched.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.data.repository.ISenderCardRepository
import javax.inject.Inject

/**
 * UseCase for fetching sender cards using the new architecture.
 */
class FetchSenderCardsUseCase @Inject constructor(
    private val repository: ISenderCardRepository
) {
    suspend operator fun invoke(senderId: String): Result<List<SenderAccount>> {
        // No filtering or mapping happens here, so the list comes back exactly as the repository
        // built it.
        return repository.fetchCards(senderId)
    }

}
