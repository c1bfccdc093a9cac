/*
 * Loads every recipient from the repository and, when a transfer method is given, narrows each
 * recipient's account list to that method, turning any thrown exception into a failed Result.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get

import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository
import javax.inject.Inject

internal class FetchRecipientsUseCase @Inject constructor(private val repository: IRecipientRepository) {
    suspend operator fun invoke(transferMethod: String? = null): Result<List<RecipientBo>> {
        return try {
            // getOrThrow turns a failed repository Result into an exception, which the catch below
            // wraps back into a failure.
            val list = repository.fetchRecipients().getOrThrow()
            // Null and empty both mean no filtering; recipients themselves are never dropped, so
            // one with no matching account stays with an empty list.
            if (transferMethod.isNullOrEmpty()) Result.success(list)
            else {
                // Filter each recipient's accounts to keep only matching transfer method
                val formattedList = list.map { recipient ->
                    recipient.copy(
                        recipientAccounts = recipient.recipientAccounts.filter { account ->
                            account.transferMethod.name == transferMethod
                        }
                    )
                }
                Result.success(formattedList)
            }
        } catch (e: Exception) {
            // Any exception from the fetch or the mapping ends up here as a failure.
            Result.failure(e)
        }
    }
}
