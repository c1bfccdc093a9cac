/*
 * Exposes recipient loading as a callable use case backed by the injected recipient repository.
 */
package com.calvovio.readyremit.sdk.new_arch.business

import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.new_arch.data.repository.IRecipientRepository
import javax.inject.Inject

class FetchRecipientsUseCase @Inject constructor(
    private val repository: IRecipientRepository,
) {
    suspend operator fun invoke(): Result<List<Recipient>> {
        // The repository's Result is returned unchanged, including any failure.
        return repository.fetchRecipients()
    }
}
