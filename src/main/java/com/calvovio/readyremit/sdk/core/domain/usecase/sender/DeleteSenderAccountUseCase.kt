package com.calvovio.readyremit.sdk.core.domain.usecase.sender

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository
import javax.inject.Inject

/**
 * Use case for deleting a sender account.
 *
 * @property repository The repository used to interact with sender accounts.
 */
class DeleteSenderAccountUseCase @Inject constructor(
    private val repository: ISenderAccountRepository
) {
    /**
     * Deletes a sender account by its ID.
     *
     * @param accountId The ID of the account to delete.
     * @return A result containing unit if the operation was successful, or an exception if it failed.
     */
    suspend operator fun invoke(accountId: String): Result<Unit> {
        // An empty or unknown accountId is not rejected here. What happens to it is decided by the
        // repository, whose Result is returned as is.
        return repository.deleteSenderAccount(accountId)
    }
}
